// Stand-in for AndEngine's Text (obfuscated org.andengine.c.f.b_2): a shape holding a string; size follows the text and font size.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.d.Shape {
    private final org.andengine.opengl.font.Font font;
    private String text;

    public b_2(float x, float y, org.andengine.opengl.font.Font font, CharSequence text,
            org.andengine.opengl.d.e vbom) {
        this(x, y, font, text, null, vbom);
    }

    public b_2(float x, float y, org.andengine.opengl.font.Font font, CharSequence text,
            org.andengine.c.f.c options, org.andengine.opengl.d.e vbom) {
        super(x, y, 0, 0);
        this.font = font;
        setText(text);
    }

    public void a(CharSequence text) {
        setText(text);
    }

    private void setText(CharSequence text) {
        this.text = String.valueOf(text);
        String[] lines = this.text.split("\n", -1);
        int longest = 0;
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        float size = font == null ? 0 : font.getSize();
        // The width is guessed as half the font size per character of the longest line, where
        // AndEngine measures each glyph.
        setSize(longest * size * 0.5f, lines.length * size);
    }

    public String getText() {
        return text;
    }
}
