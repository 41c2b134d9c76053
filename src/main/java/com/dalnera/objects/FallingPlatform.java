/*
 * Each frame it first resets a platform that has dropped below the level, then calls
 * checkPlayerOnTop, so a subclass sees the reset state in the same frame. body must be set before
 * startY leaves -99, since a_ then calls its methods.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;

/**
 * A platform that shakes and falls once the player lands on it; its level gives it its body.
 * Fallen out of the level, it is back at its resting height.
 */
public abstract class FallingPlatform extends org.andengine.c.e.e {
    public Body body;
    public boolean triggered = false;
    /** The body's resting height, -99 until it is first known. */
    public float startY = -99.0f;

    protected FallingPlatform(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region, vbo);
    }

    public abstract void checkPlayerOnTop();

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        if (A() < -D() && startY != -99.0f) {
            body.setLinearVelocity(0, 0);
            body.setTransform(body.getPosition().a, startY, 0);
            // The sprite is moved to startY times PIXELS_PER_METER so it lines up with the body,
            // whose y is in metres.
            g(z(), startY * org.andengine.d.a.a.d.PIXELS_PER_METER);
            aM = 0;
            triggered = false;
        }
        checkPlayerOnTop();
    }
}
