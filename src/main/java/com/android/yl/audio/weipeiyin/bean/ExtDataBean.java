/*
 * Read-only holder of a single suggestion string, null unless filled reflectively.
 */
package com.android.yl.audio.weipeiyin.bean;

public class ExtDataBean {
    private String suggestion;

    public String getSuggestion() { return suggestion; }
}
