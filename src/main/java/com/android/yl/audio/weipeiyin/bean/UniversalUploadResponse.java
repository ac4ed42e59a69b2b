/*
 * Read-only holder of a single bgmusicurl string, null unless filled reflectively.
 */
package com.android.yl.audio.weipeiyin.bean;

public class UniversalUploadResponse {
    private String bgmusicurl;

    public String getBgmusicurl() { return bgmusicurl; }
}
