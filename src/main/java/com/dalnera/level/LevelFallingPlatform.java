/*
 * Connects a falling platform to its level so it can read the level's player. Each frame
 * FallingPlatform.a_ calls checkPlayerOnTop. The first time the landing test passes, it sets
 * triggered and passes a() an object built from 0.02 and a FallingPlatformAction for this
 * platform.
 */
package com.dalnera.level;

import com.dalnera.objects.FallingPlatform;

final class LevelFallingPlatform extends FallingPlatform {
    final LevelBuilder levelBuilder;

    LevelFallingPlatform(LevelBuilder levelBuilder, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        this.levelBuilder = levelBuilder;
        super(x, y, region, vbo);
    }

    @Override
    public final void checkPlayerOnTop() {
        // triggered makes the timer be armed only once per landing. The player must be moving with
        // velocity b below 0, near this platform's top by the A() and D() sum, and alive.
        if (!this.triggered && this.levelBuilder.player.A() - (this.levelBuilder.player.D() / 2.0f) + (D() / 2.0f) + 5.0f > A() && this.levelBuilder.player.body.getLinearVelocity().b < 0.0f && !this.levelBuilder.player.dead) {
            // Set before the action is queued. FallingPlatform.a_ clears it again when it resets
            // the platform below the level, so the next landing can arm the timer anew.
            this.triggered = true;
            a(new org.andengine.b.b.b.b(0.02f, new FallingPlatformAction(this, this)));
        }
    }
}
