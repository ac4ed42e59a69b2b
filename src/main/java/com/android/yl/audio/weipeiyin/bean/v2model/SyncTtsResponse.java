/*
 * Holds an audio URL string and an int ttstime, readable only through getters.
 */
package com.android.yl.audio.weipeiyin.bean.v2model;

public class SyncTtsResponse {
    private String audiourl;
    private int ttstime;

    public String getAudiourl() { return audiourl; }
    public int getTtstime() { return ttstime; }
}
