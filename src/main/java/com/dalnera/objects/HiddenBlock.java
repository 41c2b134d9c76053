/*
 * Keeps its static body in a field and sets it inactive right after creating it, so the block
 * collides with nothing until a subclass activates it, which nothing here does. checkHit runs
 * after the base update each frame, and finishHit reuses BrickBlock's bounce.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A block unseen, on an inactive static body, until it is hit; every frame it checks for that. */
public abstract class HiddenBlock extends org.andengine.c.e.e {
    public final Body body;

    protected HiddenBlock(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, region, vbo);
        body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.StaticBody, fixtureDef);
        body.setActive(false);
        b(false);
    }

    public abstract void checkHit();

    /** The hit ends with a bounce of the found block. */
    public void finishHit() {
        BrickBlock.bounce(this);
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        checkHit();
    }
}
