/*
 * One instance is made per LevelFinish.trigger call. Its a() callback ignores the sprite passed in
 * and calls onTriggered on the stored finish.
 */
package com.dalnera.level;

/** Listener of the finish's animation: when it ends, the finish is triggered. */
final class LevelFinishAction implements org.andengine.c.e.e.a_2 {
    final LevelFinish finish;

    LevelFinishAction(LevelFinish finish) {
        this.finish = finish;
    }

    @Override
    public void a(org.andengine.c.e.e pAnimatedSprite) {
        finish.onTriggered();
    }
}
