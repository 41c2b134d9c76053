/*
 * Builds the player's dynamic body with the level's block fixture. Each frame a_ sets aM from
 * powerLevel and counts starTime down. While a balloon is held, it places the rope and joint under
 * the balloon and pins the body and sprite under the joint. die, setPowerLevel and activateStar
 * change the state that a_ and the enemies read.
 */
package com.dalnera.objects;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.dalnera.level.LevelBuilder;

/**
 * The player: a sprite joined to a dynamic body, showing the tile of its power level. Hanging
 * from a balloon, it goes where the balloon goes.
 */
public class Player extends org.andengine.c.e.e {
    public final Body body;
    private final LevelBuilder level;
    public boolean dead = false;
    public boolean finished = false;
    public int powerLevel = 0;
    /**
     * Lowered only by die(true). LevelFinish adds 500 points for each life left.
     */
    public int lives = 3;
    /** Seconds of star power left. */
    public float starTime = 0;
    private org.andengine.c.e.e balloon;
    private org.andengine.c.b_2 rope;
    private org.andengine.c.b_2 joint;

    public Player(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, LevelBuilder level) {
        super(x, y, region, vbo);
        this.level = level;
        body = org.andengine.d.a.a.d.a(physicsWorld, this, BodyDef.BodyType.DynamicBody, LevelBuilder.blockFixture);
        physicsWorld.a(this, body);
    }

    /**
     * Only stores the value. updatePowerState must be called separately, as
     * InteractiveBody.trigger does after setting 0.
     */
    public void setPowerLevel(int powerLevel) {
        this.powerLevel = powerLevel;
    }

    /** Blinks to show a new power level. */
    public void updatePowerState() {
        a(new org.andengine.c.a.i(new org.andengine.c.a.p(new org.andengine.c.a.a_2(0.1f, 1f, 0.3f), new org.andengine.c.a.a_2(0.1f, 0.3f, 1f)), 5));
    }

    /** Ten seconds in which enemies that touch the player are beaten. */
    public void activateStar() {
        // Sets rather than adds, so a second star restarts the ten seconds instead of stacking.
        // Every call still counts in starsEarned.
        starTime = 10;
        level.starsEarned++;
    }

    /** Hangs the player from the balloon by the rope, tied at the joint, drawn on the layer. */
    public void grabBalloon(org.andengine.c.e.e balloon, org.andengine.c.a_2 layer, org.andengine.c.b_2 rope, org.andengine.c.b_2 joint) {
        this.balloon = balloon;
        this.rope = rope;
        this.joint = joint;
        // The rope and joint are attached to the layer once here; a_ repositions them every frame
        // while balloon is set.
        layer.c(rope);
        layer.c(joint);
    }

    /** Ends the player's run. */
    public void die(boolean loseLife) {
        // Repeated calls are ignored, so a second hit in the same run cannot take another life.
        if (dead) {
            return;
        }
        dead = true;
        if (loseLife) {
            lives--;
        }
        // Clearing the balloon stops a_ from pinning the body; the rope and joint are left as they
        // are.
        balloon = null;
        body.setLinearVelocity(0, 0);
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        // Clamped so the value never passes ac() - 1. With powerLevel 5 and ac() 3, aM becomes 2.
        aM = Math.min(powerLevel, ac() - 1);
        // Never goes below 0. With 0.3 seconds left and a 0.5 second frame, it becomes 0.
        starTime = Math.max(0, starTime - pSecondsElapsed);
        if (balloon != null) {
            // Each position reads the one set before it: the rope from the balloon, the joint from
            // the rope, and the player from the joint. The order cannot change.
            rope.g(balloon.z(), balloon.A() - balloon.D() / 2 - rope.D() / 2);
            joint.g(balloon.z(), rope.A() - rope.D() / 2);
            // The velocity is zeroed and the body is placed at pixels divided by PIXELS_PER_METER,
            // so physics cannot carry the player away from the joint between frames.
            body.setLinearVelocity(0, 0);
            body.setTransform(joint.z() / org.andengine.d.a.a.d.PIXELS_PER_METER, (joint.A() - D() / 2) / org.andengine.d.a.a.d.PIXELS_PER_METER, 0);
            g(joint.z(), joint.A() - D() / 2);
        }
    }
}
