/*
 * Base for pickups: each frame runs the superclass update and then checkPickup(), so subclasses
 * supply only the pickup test. Flower and Star call rise() from their constructors, while Mushroom
 * moves on a body and overrides remove() to deactivate that body first.
 */
package com.dalnera.objects.items;

/** An item that checks every frame whether the player picks it up. */
public abstract class Collectible extends org.andengine.c.e.e {
    protected Collectible(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
    }

    public abstract void checkPickup();

    /** Takes the item out of the level. */
    public void remove() {
        K();
    }

    /** Rises out of its block by its own height. */
    void rise() {
        a(new org.andengine.c.a.l(1.0f, A(), A() + D()));
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        checkPickup();
    }
}
