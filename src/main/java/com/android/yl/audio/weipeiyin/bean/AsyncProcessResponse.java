/*
 * Read-only holder of two strings; with no setters, both stay null unless filled reflectively.
 */
package com.android.yl.audio.weipeiyin.bean;

public class AsyncProcessResponse {
    private String processState;
    private String extdata;

    public String getProcessState() { return processState; }
    public String getExtdata() { return extdata; }
}
