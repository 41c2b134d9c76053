/*
 * Timer callback that confirms a landing on a falling platform. It reads geometry from source, the
 * FallingPlatform, and writes triggered, startY and the effects onto platform, the
 * LevelFallingPlatform. On success it queues a shake and a FallingPlatformFallAction carrying the
 * player; on failure it only clears triggered.
 */
package com.dalnera.level;

import com.dalnera.objects.FallingPlatform;
import com.dalnera.objects.FallingPlatformShakeAction;
import com.dalnera.objects.FallingPlatformFallAction;

final class FallingPlatformAction implements org.andengine.b.b.b.a_2 {
    final FallingPlatform source;
    final LevelFallingPlatform platform;

    FallingPlatformAction(LevelFallingPlatform platform, FallingPlatform source) {
        this.platform = platform;
        this.source = source;
    }

    @Override
    public final void a(org.andengine.b.b.b.b timerHandler) {
        // b receives this very handler before the test, so this happens on success and failure
        // alike.
        this.platform.b(timerHandler);
        // The player must touch the platform, be above its A() plus D(), and be within 50 of its
        // z().
        if (this.platform.levelBuilder.player.a(this.source) && this.platform.levelBuilder.player.A() > this.source.A() + this.source.D() && Math.abs(this.platform.levelBuilder.player.z() - this.source.z()) < 50.0f) {
            this.platform.triggered = true;
            // remember the resting height only once
            if (platform.startY == -99.0f) {
                // -99.0f means the value is not yet stored. Only the first success reads the
                // body's position b, and later successes keep that first value.
                platform.startY = platform.body.getPosition().b;
            }
            platform.a(new org.andengine.c.a.i(new org.andengine.c.a.c(0.05f, new FallingPlatformShakeAction(platform)), 5));
            platform.b(new long[]{0, 50, 200}, new FallingPlatformFallAction(platform, platform.levelBuilder.player));
            return;
        }
        // Clearing triggered lets checkPlayerOnTop arm this check again on a later landing.
        this.platform.triggered = false;
    }
}
