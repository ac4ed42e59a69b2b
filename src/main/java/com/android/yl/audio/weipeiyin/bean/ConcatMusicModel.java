/*
 * Immutable pairing of a file path with an int delayTime, both fixed at construction since no
 * setters exist.
 */
package com.android.yl.audio.weipeiyin.bean;

public class ConcatMusicModel {
    private String filePath;
    private int delayTime;

    public ConcatMusicModel(String filePath, int delayTime) {
        this.filePath = filePath;
        this.delayTime = delayTime;
    }

    public String getFilePath() { return filePath; }
    public int getDelayTime() { return delayTime; }
}
