/*
 * Holds only the did string taken from the response.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class DeviceInfoResponse {
    private String did;

    public String getDid() { return did; }
}
