/*
 * Read-only pair of code and title strings, null until filled reflectively.
 */
package com.android.yl.audio.weipeiyin.bean;

public class EmotionListBean {
    private String code;
    private String title;

    public String getCode() { return code; }
    public String getTitle() { return title; }
}
