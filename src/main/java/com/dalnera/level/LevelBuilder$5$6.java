package com.dalnera.level;

/** Listener of the rise of a hidden block's balloon: when it ends, the balloon can lift the player. */
final class LevelBuilder$5$6 implements org.andengine.c.a.h.a_2 {
    final LevelBuilder$5 this$1;
    final org.andengine.c.e.e balloon;

    LevelBuilder$5$6(LevelBuilder$5 parent, org.andengine.c.e.e balloon) {
        this.this$1 = parent;
        this.balloon = balloon;
    }

    @Override
    public void a(org.andengine.g.g.g pModifier, Object pItem) {
        balloon.a(new LevelBuilder$5$6$1(this));
    }
}
