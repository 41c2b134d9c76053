package com.dalnera.level;

/** An interactive body's place in the level: whether the player touches it. */
final class InteractiveEnemySpawner {
    final LevelBuilder this$0;
    boolean active = false;

    InteractiveEnemySpawner(LevelBuilder builder) {
        this.this$0 = builder;
    }
}
