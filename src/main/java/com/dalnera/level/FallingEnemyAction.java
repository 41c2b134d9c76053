/*
 * Timer callback that passes its own handler to the platform's b, and only after that call returns
 * sets platform.moving to true.
 */
package com.dalnera.level;

/** 0.05 seconds after the player stands on the moving platform: it starts along its path. */
final class FallingEnemyAction implements org.andengine.b.b.b.a_2 {
    final FallingEnemy platform;

    FallingEnemyAction(FallingEnemy platform) {
        this.platform = platform;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        platform.b(pTimerHandler);
        platform.moving = true;
    }
}
