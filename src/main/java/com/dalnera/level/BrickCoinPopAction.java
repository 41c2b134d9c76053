/*
 * Timer callback that ignores its timer handler and only calls pulseCoinCounter on the spawner's
 * levelBuilder. The spawner is held just to reach that level.
 */
package com.dalnera.level;

/** 0.1 seconds after a coin from a brick: the coin counter pulses. */
final class BrickCoinPopAction implements org.andengine.b.b.b.a_2 {
    final BrickSpawner spawner;

    BrickCoinPopAction(BrickSpawner spawner) {
        this.spawner = spawner;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        spawner.levelBuilder.pulseCoinCounter();
    }
}
