/*
 * Holds an error code and message set once in the constructor; only the message has a getter.
 */
package com.android.yl.audio.weipeiyin.bean;

public class ErrorBean {
    private String errorCode;
    private String errorMsg;

    public ErrorBean(String errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() { return errorMsg; }
}
