/*
 * Keeps the one modifier it attaches through a() in rise, so that each frame, after the superclass
 * update, it can poll rise.c() and call K() once that is true.
 */
package com.dalnera.objects.items;

/** A coin that pops up 40 over 0.3 seconds and is gone. */
public class CoinPopup extends org.andengine.c.e.e {
    private final org.andengine.c.a.l rise;

    public CoinPopup(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
        rise = new org.andengine.c.a.l(0.3f, y, y + 40);
        a(rise);
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        if (rise.c()) {
            K();
        }
    }
}
