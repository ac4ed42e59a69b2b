/*
 * Read-only holder of one suggestion string, null unless set reflectively.
 */
package com.android.yl.audio.weipeiyin.bean;

public class PicExamineResponse {
    private String suggestion;

    public String getSuggestion() { return suggestion; }
}
