/*
 * Carries a single type string set once in the constructor.
 */
package com.android.yl.audio.weipeiyin.bean.event;

public class ToWorksBean {
    private String type;

    public ToWorksBean(String type) {
        this.type = type;
    }

    public String getType() { return type; }
}
