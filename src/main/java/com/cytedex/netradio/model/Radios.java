/*
 * Storable radio station entry holding only a name, with database access inherited from
 * LitePalSupport and Java serialization enabled.
 */
package com.cytedex.netradio.model;

import java.io.Serializable;

import org.litepal.crud.LitePalSupport;

public class Radios extends LitePalSupport implements Serializable {
    String radioName;

    public String getRadioName() {
        return radioName;
    }

    public void setRadioName(String radioName) {
        this.radioName = radioName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Radios radios = (Radios) o;
        // Equality rests on the name alone.
        if (radioName.equals(radios.getRadioName())) return true;
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes only the name, matching equals, so hash-based collections treat same-named
        // stations as one key.
        return radioName.hashCode();
    }
}
