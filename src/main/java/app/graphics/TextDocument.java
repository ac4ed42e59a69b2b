/*
 * Mutable description of a text layer's content and styling; set overwrites every field at once
 * and the full constructor just calls it.
 */
package app.graphics;

import android.graphics.PointF;

import app.enums.EnumOrdinals;

public final class TextDocument {
    public int fillColor;

    public String fontName;

    public int justify;

    public float lineHeight;

    public PointF origin;

    public float size;

    public PointF anchor;

    public String text;
    public int tracking;

    public float baseline;

    public float strokeWidth;
    public int strokeColor;
    public boolean strokeOverFill;

    @Override
    public final int hashCode() {
        long floatToRawIntBits = (long) Float.floatToRawIntBits(this.lineHeight);
        // Mixes text, font name, size, justification ordinal, tracking, line-height bits and fill
        // colour; baseline, stroke settings, origin and anchor play no part. text and fontName
        // must be set, or this throws NullPointerException. Size is added as a float and truncated
        // to int before the next multiply.
        return ((((((EnumOrdinals.ordinal(this.justify) + (((int) (((this.text.hashCode() + (this.fontName.hashCode() * 31)) * 31) + this.size)) * 31)) * 31) + (this.tracking)) * 31) + ((int) (floatToRawIntBits ^ (floatToRawIntBits >>> 32)))) * 31) + this.fillColor;
    }

    public TextDocument(String fontName, String text, float size, int justify, int tracking, float lineHeight, float baseline, int fillColor, int strokeColor, float strokeWidth, boolean strokeOverFill, PointF origin, PointF anchor) {
        set(fontName, text, size, justify, tracking, lineHeight, baseline, fillColor, strokeColor, strokeWidth, strokeOverFill, origin, anchor);
    }

    /**
     * Leaves every field at its default, with text and fontName null, until set is called.
     */
    public TextDocument() {
    }

    public final void set(String fontName, String text, float size, int justify, int tracking, float lineHeight, float baseline, int fillColor, int strokeColor, float strokeWidth, boolean strokeOverFill, PointF origin, PointF anchor) {
        this.fontName = fontName;
        this.text = text;
        this.size = size;
        this.justify = justify;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baseline = baseline;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
        this.origin = origin;
        this.anchor = anchor;
    }
}
