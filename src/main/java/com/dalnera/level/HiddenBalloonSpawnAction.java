/*
 * Rise listener for a hidden block's balloon, made in HiddenBlockSpawner's "baloon" branch. When
 * the rise ends, the balloon receives a HiddenBalloonLiftAction, which reads this listener's
 * spawner and balloon fields.
 */
package com.dalnera.level;

/** Listener of the rise of a hidden block's balloon: when it ends, the balloon can lift the player. */
final class HiddenBalloonSpawnAction implements org.andengine.c.a.h.a_2 {
    final HiddenBlockSpawner spawner;
    final org.andengine.c.e.e balloon;

    HiddenBalloonSpawnAction(HiddenBlockSpawner spawner, org.andengine.c.e.e balloon) {
        this.spawner = spawner;
        this.balloon = balloon;
    }

    @Override
    public void a(org.andengine.g.g.g pModifier, Object pItem) {
        balloon.a(new HiddenBalloonLiftAction(this));
    }
}
