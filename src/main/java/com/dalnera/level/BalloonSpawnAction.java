/*
 * Links the rise of a coin block's balloon to its next stage. Once the rise listener fires, the
 * balloon receives a BalloonLiftAction built from this listener, and so from its spawner and
 * balloon.
 */
package com.dalnera.level;

/** Listener of the rise of a coin block's balloon: when it ends, the balloon can lift the player. */
final class BalloonSpawnAction implements org.andengine.c.a.h.a_2 {
    final CoinBlockSpawner spawner;
    final org.andengine.c.e.e balloon;

    BalloonSpawnAction(CoinBlockSpawner spawner, org.andengine.c.e.e balloon) {
        this.spawner = spawner;
        this.balloon = balloon;
    }

    @Override
    public void a(org.andengine.g.g.g pModifier, Object pItem) {
        balloon.a(new BalloonLiftAction(this));
    }
}
