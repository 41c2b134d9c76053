/*
 * Step handler that a hidden block's risen balloon receives. Each a_ call tests the living player
 * against the balloon. The first time the test passes, it gives the balloon an l from its current
 * A() to 900 over 2.0 seconds and calls player.grabBalloon with the level's balloonLayer,
 * balloonRope and balloonJoint.
 */
package com.dalnera.level;

import org.andengine.c.a.l;

final class HiddenBalloonLiftAction implements org.andengine.b.b.c {
    boolean grabbed;
    final HiddenBalloonSpawnAction parent;

    HiddenBalloonLiftAction(HiddenBalloonSpawnAction parent) {
        this.parent = parent;
        this.grabbed = false;
    }

    @Override
    public final void d_() {
    }

    @Override
    public final void a_(float pSecondsElapsed) {
        // grabbed makes the grab happen once; later ticks do nothing. The player's A() must exceed
        // the balloon's A() minus half its D(), and the player must be alive.
        if (!this.grabbed && this.parent.balloon.a(this.parent.spawner.levelBuilder.player) && this.parent.spawner.levelBuilder.player.A() > this.parent.balloon.A() - (this.parent.balloon.D() / 2.0f) && !this.parent.spawner.levelBuilder.player.dead) {
            // For example, a balloon with A() 500 and D() 64 needs a touching player whose A() is
            // above 468.
            this.grabbed = true;
            this.parent.balloon.a(new l(2.0f, this.parent.balloon.A(), 900.0f));
            this.parent.spawner.levelBuilder.player.grabBalloon(this.parent.balloon, this.parent.spawner.levelBuilder.balloonLayer, this.parent.spawner.levelBuilder.balloonRope, this.parent.spawner.levelBuilder.balloonJoint);
        }
    }
}
