package com.dalnera.level;

/** Listener of the finish's animation: when it ends, the finish is triggered. */
final class LevelBuilder$40$1 implements org.andengine.c.e.e.a_2 {
    final LevelBuilder$40 this$1;

    LevelBuilder$40$1(LevelBuilder$40 parent) {
        this.this$1 = parent;
    }

    @Override
    public void a(org.andengine.c.e.e pAnimatedSprite) {
        this$1.onTriggered();
    }
}
