package com.dalnera.level;

/** An interactive body's place in the level: whether the player touches it. */
final class LevelBuilder$41 {
    final LevelBuilder this$0;
    boolean active = false;

    LevelBuilder$41(LevelBuilder builder) {
        this.this$0 = builder;
    }
}
