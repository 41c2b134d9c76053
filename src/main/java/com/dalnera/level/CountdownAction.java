/*
 * Holds the level clock. LevelBuilder's constructor shows the starting timeLeft and creates this
 * in its 1.0-second timer handler. Each firing shows the current value and then decrements it
 * until levelCompleted is set. With the default 300, the constructor and the first tick both show
 * 300, the 251st tick shows 50 and starts the hurry effect, the 300th shows 1, and the 301st calls
 * timeUp.
 */
package com.dalnera.level;

import com.arekdudek.sketchy.adventure.R;

import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.c.f.b_2;

final class CountdownAction implements org.andengine.b.b.b.a_2 {
    /**
     * Starts false in the constructor, is set only inside the hurry branch and is never cleared,
     * so the pulse, text and hurryUpSound come once per CountdownAction.
     */
    boolean hurryShown;
    final LevelBuilder level;

    CountdownAction(LevelBuilder levelBuilder) {
        this.level = levelBuilder;
        this.hurryShown = false;
    }

    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
        // Once the level is completed, the countdown stops and timeLeft no longer changes.
        if (!this.level.levelCompleted) {
            if (this.level.timeLeft > 0) {
                // hurryShown makes the pulse, text and sound happen once, the first tick with 50
                // or less left.
                if (this.level.timeLeft <= 50 && !this.hurryShown) {
                    this.level.timeText.a(new org.andengine.c.a.i(new p(new o(0.9f, 1.0f, 1.1f), new o(0.9f, 1.1f, 1.0f))));
                    this.hurryShown = true;
                    // Placed at fixed HUD coordinates 600, 450. It is final so that the anonymous
                    // listener below can still reach it after the 2-second delay.
                    final b_2 hurryText = new b_2(600.0f, 450.0f, this.level.resourcesManager.font, this.level.resourcesManager.activity.getString(R.string.hurry_up), this.level.vbom);
                    this.level.hud.c(hurryText);
                    if (this.level.resourcesManager.hurryUpSound != null) {
                        this.level.resourcesManager.hurryUpSound.e();
                    }
                    // After a 2-second delay, the hurry text fades from 1 to 0 over 5 seconds.
                    this.level.a(new org.andengine.c.a.c(2.0f, new org.andengine.c.a.h.a_2() {
                        @Override
                        public final void a(Object obj) {
                        }

                        @Override
                        public final void a(org.andengine.g.g.g pModifier, Object pItem) {
                            hurryText.a(new org.andengine.c.a.a_2(5.0f, 1.0f, 0.0f));
                        }
                    }));
                }
                // The value is shown before the decrement, so a tick showing 50 leaves 49.
                this.level.timeText.a(this.level.resourcesManager.activity.getString(R.string.time) + "\n" + this.level.timeLeft);
            } else {
                // Only when timeLeft is 0 or less is timeUp called. The decrement below still
                // runs, so timeLeft goes negative while the level is not completed.
                LevelBuilder.timeUp(this.level, true, true);
            }
            this.level.timeLeft--;
        }
    }
}
