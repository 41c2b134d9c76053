// Stand-in for the engine's camera: the visible rectangle of the level, given by its centre.
package org.andengine.b.a;

public class a_2 {
    private float centerX, centerY;
    private final float width, height;

    public a_2(float x, float y, float width, float height) {
        this.width = width;
        this.height = height;
        a(x + width / 2, y + height / 2);
    }

    /** Moves the centre. */
    public void a(float x, float y) {
        centerX = x;
        centerY = y;
    }

    public float b() { return centerX - width / 2; }

    public float c() { return centerX + width / 2; }

    public float d() { return centerY - height / 2; }

    public float e() { return centerY + height / 2; }
}
