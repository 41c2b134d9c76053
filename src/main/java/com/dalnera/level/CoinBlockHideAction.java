/*
 * Timer callback whose single effect is clearing coinEnabled on its CoinBlockSpawner. The handler
 * argument is unused, and firing it again leaves the flag false.
 */
package com.dalnera.level;

/** 3 seconds after a hit of a coin block: it pays no more coins but one last. */
final class CoinBlockHideAction implements org.andengine.b.b.b.a_2 {
    final CoinBlockSpawner spawner;

    CoinBlockHideAction(CoinBlockSpawner spawner) {
        this.spawner = spawner;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        spawner.coinEnabled = false;
    }
}
