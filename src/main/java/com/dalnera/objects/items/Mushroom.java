/*
 * Moves on a kinematic body instead of Collectible.rise(): the body gets an upward velocity of
 * RISE_SPEED at construction and is registered with physicsWorld through a(this, body). Each
 * frame, before the superclass update and its pickup check, the body is stopped once A() has
 * reached startY plus D(), and remove() deactivates the body before the shared removal.
 */
package com.dalnera.objects.items;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A mushroom on a body of its own, which carries it up out of its block by its height. */
public abstract class Mushroom extends Collectible {
    private static final float RISE_SPEED = 1.0f;
    public final Body body;
    private final float startY;

    protected Mushroom(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, region, vbo);
        startY = y;
        body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.KinematicBody, fixtureDef);
        body.setLinearVelocity(0, RISE_SPEED);
        physicsWorld.a(this, body);
    }

    @Override
    public void remove() {
        body.setActive(false);
        super.remove();
    }

    @Override
    public void a_(float pSecondsElapsed) {
        // The >= lets the stop fire on the first frame that reaches or passes the mark, so the
        // item can end slightly past startY + D(); after that the velocity is set to zero again
        // every frame.
        if (A() >= startY + D()) {
            body.setLinearVelocity(0, 0);
        }
        super.a_(pSecondsElapsed);
    }
}
