/*
 * Each frame while moving, it steers its body toward the current path point and moves on to the
 * next point once that point is within one frame's travel, wrapping to the first after the last.
 * Path points are in pixels and are divided by PIXELS_PER_METER before being compared with the
 * body. checkTrigger runs only when a(camera) returns false, whether or not the platform moves.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A platform on its own body that, once moving, goes along its path at its speed (metres a
 * second). While on screen it checks every frame whether it is triggered.
 */
public abstract class MovingPlatform extends org.andengine.c.e.e {
    public final Body body;
    public boolean moving = false;
    private final org.andengine.b.a.a_2 camera;
    private final float speed;
    private final PlatformPath path;
    /**
     * Index of the point being steered toward. It starts at startPoint, which must be below
     * path.size().
     */
    private int target;

    protected MovingPlatform(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, float speed, PlatformPath path, int startPoint, int zIndex) {
        super(x, y, region, vbo);
        this.camera = camera;
        this.speed = speed;
        this.path = path;
        this.target = startPoint;
        body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, fixtureDef);
        physicsWorld.a(this, body);
        b(zIndex);
    }

    public abstract void checkTrigger();

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        if (moving) {
            float dx = path.x(target) / org.andengine.d.a.a.d.PIXELS_PER_METER - body.getPosition().a;
            float dy = path.y(target) / org.andengine.d.a.a.d.PIXELS_PER_METER - body.getPosition().b;
            float distance = (float) Math.hypot(dx, dy);
            // For example, speed 2 and 0.016 seconds give a 0.032 metre reach. dx and dy were
            // taken before the target changes, so this frame's velocity still aims at the old
            // point.
            if (distance <= speed * pSecondsElapsed) {
                target = (target + 1) % path.size();
            }
            // The velocity is the unit direction times speed. At distance 0 both parts are 0,
            // which avoids dividing by zero.
            body.setLinearVelocity(distance == 0 ? 0 : dx / distance * speed, distance == 0 ? 0 : dy / distance * speed);
        }
        if (!a(camera)) {
            checkTrigger();
        }
    }
}
