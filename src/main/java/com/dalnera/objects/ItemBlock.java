/*
 * Each frame it copies tileIndex into aM before calling checkTrigger, so a tile change made in
 * checkTrigger shows from the next frame. bump(true) only calls b(false) and leaves the body in
 * the world.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A block with contents on a static body. Its tiles come in threes per variant: whole, spent and
 * broken; it shows tileIndex. Every frame it checks whether it is hit.
 */
public abstract class ItemBlock extends org.andengine.c.e.e {
    public final Body body;
    /**
     * Neither field is changed here; subclasses set them. With three tiles per variant, variant 1
     * in its spent state would be tile 4.
     */
    public int variant = 0;
    public int tileIndex = 0;

    protected ItemBlock(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, region, vbo);
        body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fixtureDef);
    }

    public abstract void checkTrigger();

    /** Bounces up and back, or, broken, goes from sight. */
    public void bump(boolean broken) {
        if (broken) {
            b(false);
        } else {
            BrickBlock.bounce(this);
        }
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        aM = tileIndex;
        checkTrigger();
    }
}
