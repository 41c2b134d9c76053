/*
 * Holds the active flag that InteractiveEnemy switches through its holder. It starts false, so the
 * first touch counts as new.
 */
package com.dalnera.level;

/** An interactive body's place in the level: whether the player touches it. */
final class InteractiveEnemySpawner {
    final LevelBuilder levelBuilder;
    boolean active = false;

    InteractiveEnemySpawner(LevelBuilder levelBuilder) {
        this.levelBuilder = levelBuilder;
    }
}
