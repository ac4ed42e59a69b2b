/*
 * Describes one local music file by name, path and size, all strings, plus a playStatus int. Only
 * playStatus has a setter, so a file's identity stays fixed while its play state changes.
 */
package com.android.yl.audio.weipeiyin.bean.model;

public class LocalMusicModel {
    private String musicName;
    private String musicPath;
    private String musicSize;
    private int playStatus;

    public LocalMusicModel(String musicName, String musicPath, String musicSize, int playStatus) {
        this.musicName = musicName;
        this.musicPath = musicPath;
        this.musicSize = musicSize;
        this.playStatus = playStatus;
    }

    public String getMusicName() { return musicName; }
    public String getMusicPath() { return musicPath; }
    public String getMusicSize() { return musicSize; }
    public int getPlayStatus() { return playStatus; }
    public void setPlayStatus(int playStatus) { this.playStatus = playStatus; }
}
