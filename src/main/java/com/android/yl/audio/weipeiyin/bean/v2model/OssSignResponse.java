/*
 * Holds only the sign string taken from the response.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class OssSignResponse {
    private String sign;

    public String getSign() { return sign; }
}
