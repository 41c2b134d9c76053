// Stand-in for the engine's texture region: only its size (and one tile), as nothing is drawn.
package org.andengine.opengl.c.c;

public class c {
    private final float width, height;

    public c(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float b() { return width; }

    public float c() { return height; }

    /** Number of tiles. */
    public int d() { return 1; }
}
