/*
 * Pair of keyword and type strings set in the constructor, with no getters to read them back.
 */
package com.android.yl.audio.weipeiyin.bean;

public class ReportSensitiveRequest {
    private String keyword;
    private String type;

    public ReportSensitiveRequest(String keyword, String type) {
        this.keyword = keyword;
        this.type = type;
    }
}
