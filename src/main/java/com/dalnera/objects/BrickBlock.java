/*
 * Gives a brick a static body in the physics world at construction and runs the subclass's
 * checkTrigger after the base per-frame update. The static bounce helper is shared with
 * HiddenBlock and ItemBlock, and bump uses it for this block.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A brick on a static body that checks every frame whether it is hit. */
public abstract class BrickBlock extends org.andengine.c.e.e {
    protected BrickBlock(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, region, vbo);
        // The body is not kept in a field, unlike in HiddenBlock and ItemBlock, so subclasses
        // cannot reach it from here.
        org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fixtureDef);
    }

    public abstract void checkTrigger();

    public void bump() {
        bounce(this);
    }

    /** Moves the block 10 up and back in 0.2 seconds. */
    static void bounce(org.andengine.c.a_2 block) {
        float y = block.A();
        block.a(new org.andengine.c.a.p(new org.andengine.c.a.l(0.1f, y, y + 10), new org.andengine.c.a.l(0.1f, y + 10, y)));
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        checkTrigger();
    }
}
