/*
 * Timer callback that reaches the level through its CoinBlockSpawner and calls pulseCoinCounter.
 * The timer handler passed in is never read.
 */
package com.dalnera.level;

/** 0.1 seconds after a coin from a coin block: the coin counter pulses. */
final class CoinPopAction implements org.andengine.b.b.b.a_2 {
    final CoinBlockSpawner spawner;

    CoinPopAction(CoinBlockSpawner spawner) {
        this.spawner = spawner;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        spawner.levelBuilder.pulseCoinCounter();
    }
}
