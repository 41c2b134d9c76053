/*
 * Makes a 16 by 16 shape at the given point with a dynamic body that uses the level's block
 * fixture. destroy sets the body inactive, which LevelFinish's bullet loop checks, and then calls
 * K().
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;

/** A bullet: a small shape on a dynamic body. */
public class Projectile extends org.andengine.c.b_2 {
    public final Body body;

    public Projectile(float x, float y, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld) {
        super(x, y, 16, 16, vbo);
        body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.DynamicBody, com.dalnera.level.LevelBuilder.blockFixture);
        physicsWorld.a(this, body);
    }

    public void destroy() {
        body.setActive(false);
        K();
    }
}
