package com.dalnera.objects.items;

/** A star that rises out of its block. */
public abstract class Star extends Collectible {
    protected Star(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
        rise();
    }
}
