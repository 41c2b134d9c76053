// Stand-in for the engine's text: a shape holding a string, drawn by nobody.
package org.andengine.c.f;

public class b_2 extends org.andengine.c.b_2 {
    private CharSequence text;

    public b_2(float x, float y, org.andengine.opengl.b.a font, CharSequence text, org.andengine.opengl.d.e vbo) {
        // Size stays 0 here, whereas the engine's text measures the string with its font.
        super(x, y, 0, 0, vbo);
        this.text = text;
    }

    public void a(CharSequence text) { this.text = text; }

    public CharSequence getText() { return text; }
}
