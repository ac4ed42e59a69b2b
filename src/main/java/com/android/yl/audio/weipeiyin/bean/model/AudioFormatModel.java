/*
 * Pairs a fixed name with a select flag; the flag is the only mutable field and takes its first
 * value from the constructor.
 */
package com.android.yl.audio.weipeiyin.bean.model;

public class AudioFormatModel {
    private String name;
    private boolean select;

    public AudioFormatModel(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() { return name; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
}
