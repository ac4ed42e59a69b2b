/*
 * Holds only the status string, the same shape as BaseQueryOrderResponse.ModelBean but without the
 * rc/model envelope.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class BaseQueryOrderResponse2 {
    private String status;

    public String getStatus() { return status; }
}
