package com.cytedex.netradio.rxbus;

/**
 * Bus event that carries a located province code; HomePageFragment reloads its local radios for
 * it, starting from page 1.
 */
public class AmapEvent {
    private String provinceCode;

    public AmapEvent(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }
}
