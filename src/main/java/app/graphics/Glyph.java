/*
 * Describes one character of a font as its content nodes, size, family and style, keyed by
 * character, style and family.
 */
package app.graphics;

import app.content.ContentNode;

import java.util.List;

public final class Glyph {
    public final List<ContentNode> glyphs;
    public final char character;
    public final double fontSize;
    public final String family;
    public final String style;

    public Glyph(List<ContentNode> glyphs, char character, double fontSize, String family, String style) {
        this.glyphs = glyphs;
        this.character = character;
        this.fontSize = fontSize;
        this.family = family;
        this.style = style;
    }

    /**
     * Lets lookups build the key without an instance; style and family must be non-null. For 'A'
     * (65), style "x" (120) and family "y" (121): (2015+120)*31+121 = 66306.
     */
    public static int hash(char character, String style, String family) {
        return (((character * 31) + style.hashCode()) * 31) + family.hashCode();
    }

    @Override
    public final int hashCode() {
        return hash(this.character, this.style, this.family);
    }
}
