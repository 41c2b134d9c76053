/*
 * Forwards to pulseCoinCounter through the spawner's levelBuilder, after HiddenBlockSpawner has
 * already refreshed the coin text. The handler argument is ignored.
 */
package com.dalnera.level;

/** 0.1 seconds after a coin from a hidden block: the coin counter pulses. */
final class HiddenCoinPopAction implements org.andengine.b.b.b.a_2 {
    final HiddenBlockSpawner spawner;

    HiddenCoinPopAction(HiddenBlockSpawner spawner) {
        this.spawner = spawner;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        spawner.levelBuilder.pulseCoinCounter();
    }
}
