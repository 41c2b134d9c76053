/*
 * Drives the level clock by running the looper and by setting timeLeft directly, then checks the
 * time text, the hurry-up text added to the HUD and the end of the run.
 */
package com.dalnera.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.arekdudek.sketchy.adventure.R;

import org.andengine.c.f.b_2;
import org.junit.Test;

public class ClockTest extends GameTest {
    @Test
    public void clockCountsDownHurriesOnceAndEndsTheRunWhenTimeIsUp() {
        assertEquals("TIME\n60", level.timeText.getText().toString());
        advance(2.5f);
        // After 2.5 s timeLeft is 58 but the text shows 59, so the text is expected to lag one
        // tick behind.
        assertEquals("TIME\n59", level.timeText.getText().toString());
        assertEquals(58, level.timeLeft);

        // With the clock set to 51, the hurry-up text must be absent after 1.2 s and must be the
        // fourth HUD child after 2.4 s.
        level.timeLeft = 51;
        advance(1.2f);
        assertEquals(3, level.hud.L().size());
        advance(1.2f);
        assertEquals(4, level.hud.L().size());
        assertEquals(level.resourcesManager.activity.getString(R.string.hurry_up), ((b_2) level.hud.L().get(3)).getText());
        assertTrue(level.resourcesManager.hurryUpSound.g());
        advance(8);
        assertEquals("shown once", 4, level.hud.L().size());
        assertEquals("faded", 0, level.hud.L().get(3).j(), 0);

        level.timeLeft = 1;
        advance(2.5f);
        // With 1 second left, 2.5 s must end the run and stop the music, and 2 s more must not
        // take a second life.
        assertTrue(player.dead);
        assertFalse(level.music.g());
        advance(2);
        assertEquals("one life lost, once", 2, player.lives);
    }
}
