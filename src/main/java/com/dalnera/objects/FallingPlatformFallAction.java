/*
 * Its a() callback sets the platform's body moving straight down at a steady -8. When the player
 * is alive and player.a(platform) holds, it gives the player the same vertical speed while keeping
 * the player's horizontal speed.
 */
package com.dalnera.objects;

/** Listener of a falling platform's animation: then it falls, and the player on it with it. */
public final class FallingPlatformFallAction implements org.andengine.c.e.e.a_2 {
    private static final float FALL_SPEED = -8;
    final FallingPlatform platform;
    final Player player;

    public FallingPlatformFallAction(FallingPlatform platform, Player player) {
        this.platform = platform;
        this.player = player;
    }

    @Override
    public void a(org.andengine.c.e.e pAnimatedSprite) {
        platform.body.setLinearVelocity(0, FALL_SPEED);
        if (!player.dead && player.a(platform)) {
            player.body.setLinearVelocity(player.body.getLinearVelocity().a, FALL_SPEED);
        }
    }
}
