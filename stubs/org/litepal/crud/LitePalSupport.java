// Stand-in for LitePal's LitePalSupport: base of the stored models; save() writes the model's row
// through LitePal (insert the first time, update after) and keeps its row id.
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {
    private transient long id;

    public boolean save() {
        return LitePal.save(this);
    }
}
