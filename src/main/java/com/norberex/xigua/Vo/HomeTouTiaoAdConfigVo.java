/*
 * Holds one string setting, onoff, which stays null until setOnoff is called.
 */
package com.norberex.xigua.Vo;

/**
 * An ad config; onoff is "on" when its confirm dialog is to be offered.
 */
public class HomeTouTiaoAdConfigVo {
    private String onoff;

    public String getOnoff() {
        return onoff;
    }

    public void setOnoff(String onoff) {
        this.onoff = onoff;
    }
}
