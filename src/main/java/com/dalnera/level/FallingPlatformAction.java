package com.dalnera.level;

import com.dalnera.objects.FallingPlatform;
import com.dalnera.objects.FallingPlatformShakeAction;
import com.dalnera.objects.FallingPlatformFallAction;
import com.dalnera.objects.Player;

final class FallingPlatformAction implements org.andengine.b.b.b.a_2 {
    final FallingPlatform val$source;
    final LevelFallingPlatform this$1;

    FallingPlatformAction(LevelFallingPlatform parent, FallingPlatform platform) {
        this.this$1 = parent;
        this.val$source = platform;
    }

    @Override
    public final void a(org.andengine.b.b.b.b timerHandler) {
        this.this$1.b(timerHandler);
        // The player must touch the platform, be above its A() plus D(), and be within 50 of its
        // z().
        if (this.this$1.this$0.player.a(this.val$source) && this.this$1.this$0.player.A() > this.val$source.A() + this.val$source.D() && Math.abs(this.this$1.this$0.player.z() - this.val$source.z()) < 50.0f) {
            this.this$1.triggered = true;
            FallingPlatform platform = this.this$1;
            Player player = this.this$1.this$0.player;
            // remember the resting height only once
            if (platform.startY == -99.0f) {
                platform.startY = platform.body.getPosition().b;
            }
            platform.a(new org.andengine.c.a.i(new org.andengine.c.a.c(0.05f, new FallingPlatformShakeAction(platform)), 5));
            platform.b(new long[]{0, 50, 200}, new FallingPlatformFallAction(platform, player));
            return;
        }
        // Clearing triggered lets checkPlayerOnTop arm this check again on a later landing.
        this.this$1.triggered = false;
    }
}
