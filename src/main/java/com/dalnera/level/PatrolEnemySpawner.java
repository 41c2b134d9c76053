/*
 * Holds the level a patrol enemy belongs to and a facing flag that starts false.
 */
package com.dalnera.level;

/** A patrol enemy's place in the level: whether the player touches it. */
final class PatrolEnemySpawner {
    final LevelBuilder levelBuilder;
    boolean facingLeft = false;

    PatrolEnemySpawner(LevelBuilder levelBuilder) {
        this.levelBuilder = levelBuilder;
    }
}
