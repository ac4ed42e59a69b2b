/*
 * Mutable public type and text pair; normal() tags text with type 0 and silence() with type 1, and
 * other type values are not checked.
 */
package com.android.yl.audio.weipeiyin.bean;

public class TypedPart {
    public int type;
    public String text;

    public TypedPart(int type, String text) {
        this.type = type;
        this.text = text;
    }

    public static TypedPart normal(String text) { return new TypedPart(0, text); }
    public static TypedPart silence(String text) { return new TypedPart(1, text); }
}
