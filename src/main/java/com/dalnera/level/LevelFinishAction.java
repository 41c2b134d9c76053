package com.dalnera.level;

/** Listener of the finish's animation: when it ends, the finish is triggered. */
final class LevelFinishAction implements org.andengine.c.e.e.a_2 {
    final LevelFinish this$1;

    LevelFinishAction(LevelFinish parent) {
        this.this$1 = parent;
    }

    @Override
    public void a(org.andengine.c.e.e pAnimatedSprite) {
        this$1.onTriggered();
    }
}
