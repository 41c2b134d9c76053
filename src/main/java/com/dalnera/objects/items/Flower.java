/*
 * Calls rise() as the constructor's last step, reading A() and D() as the superclass constructor
 * left them.
 */
package com.dalnera.objects.items;

/** A flower that rises out of its block. */
public abstract class Flower extends Collectible {
    protected Flower(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
        rise();
    }
}
