/*
 * Does the same forwarding as CoinPopAction for a coin block's last coin: the spawner is held only
 * to reach levelBuilder.pulseCoinCounter, and the handler is ignored.
 */
package com.dalnera.level;

/** 0.1 seconds after a coin from a coin block's last coin: the coin counter pulses. */
final class CoinPopActionTwo implements org.andengine.b.b.b.a_2 {
    final CoinBlockSpawner spawner;

    CoinPopActionTwo(CoinBlockSpawner spawner) {
        this.spawner = spawner;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        spawner.levelBuilder.pulseCoinCounter();
    }
}
