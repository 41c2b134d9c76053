/*
 * Creates a body of the given type at construction and, after the base update each frame, calls
 * checkCollisions while a(camera) is false. trigger reads the player through LevelBuilder.current,
 * which must be set before any contact, and picks one outcome: with star power the body is beaten,
 * a powered player drops to 0, and any other player dies and loses a life.
 */
package com.dalnera.objects.bodies;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.level.LevelBuilder;
import com.dalnera.objects.Player;

/**
 * An enemy on a body of its own. While on screen it checks its collisions every frame. A player
 * with star power who touches it beats it; any other hurts the player.
 */
public abstract class InteractiveBody extends org.andengine.c.e.e {
    public final Body body;
    public boolean destroyed = false;
    /** Where the hit came from: the side it is thrown away from. */
    public int hitDirection = 0;
    private final org.andengine.b.a.a_2 camera;

    protected InteractiveBody(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, region, vbo);
        this.camera = camera;
        body = org.andengine.d.a.a.d.a(physicsWorld, this, bodyType, fixtureDef);
        physicsWorld.a(this, body);
    }

    public abstract void checkCollisions();

    /** The player has just touched it. */
    public void trigger() {
        Player player = LevelBuilder.current.player;
        // Once destroyed, the body neither harms the player nor is beaten again.
        if (destroyed) {
            return;
        }
        if (player.starTime > 0) {
            // For example, player.z() 300 and z() 280 give 20, so onBulletHit sends the body off
            // at x velocity -4.
            hitDirection = (int) (player.z() - z());
            onBulletHit();
        } else if (player.powerLevel > 0) {
            player.setPowerLevel(0);
            player.updatePowerState();
        } else {
            player.die(true);
        }
    }

    /** Beaten: counted, and thrown away from the side of the hit. */
    public void onBulletHit() {
        destroyed = true;
        LevelBuilder.current.enemiesKilled++;
        // Only the sign of hitDirection counts. Its default 0, kept when nothing sets it before a
        // hit, gives +4.
        body.setLinearVelocity(hitDirection > 0 ? -4 : 4, -8);
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        if (!a(camera)) {
            checkCollisions();
        }
    }
}
