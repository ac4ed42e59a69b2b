/*
 * Immutable event carrying a music name, musicUrl, int id and musicPath, all fixed at
 * construction; url and path are both kept, and either may be null as passed.
 */
package com.android.yl.audio.weipeiyin.bean.event;

public class BgMusicEvent {
    private String name;
    private String musicUrl;
    private int id;
    private String musicPath;

    public BgMusicEvent(String name, String musicUrl, int id, String musicPath) {
        this.name = name;
        this.musicUrl = musicUrl;
        this.id = id;
        this.musicPath = musicPath;
    }

    public String getName() { return name; }
    public String getMusicUrl() { return musicUrl; }
    public int getId() { return id; }
    public String getMusicPath() { return musicPath; }
}
