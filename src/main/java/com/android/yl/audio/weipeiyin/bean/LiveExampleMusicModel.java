/*
 * Holds a name and url that are read-only, plus a playStatus int that callers can update and that
 * starts at 0.
 */
package com.android.yl.audio.weipeiyin.bean;

public class LiveExampleMusicModel {
    private String name;
    private String url;
    private int playStatus;

    public String getName() { return name; }
    public String getUrl() { return url; }
    public int getPlayStatus() { return playStatus; }
    public void setPlayStatus(int playStatus) { this.playStatus = playStatus; }
}
