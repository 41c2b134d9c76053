/*
 * Tests the level end: touching LevelFinish and waiting 1.2 s must complete the level, score it,
 * save progress to preferences and show a LevelCompleteWindow, whose texts figures() joins with
 * spaces.
 */
package com.dalnera.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dalnera.ui.LevelCompleteWindow;
import com.google.android.gms.games.Games;

import org.andengine.c.a_2;
import org.andengine.c.f.b_2;
import org.junit.Test;

public class FinishTest extends GameTest {
    @Test
    public void reachingTheFinishScoresUnlocksTheWorldKeepsBulletsAndShowsTheFigures() {
        hit(block(CoinBlockSpawner.class, 1, "coin"));
        level.bulletCount = 4;
        touch(one(LevelFinish.class));
        advance(1.2f);
        assertTrue(level.levelCompleted);
        assertTrue(player.finished);
        // 50 comes from the coin, then 7000 + 3 * 500 from the finish: 50 + 7000 + 1500 = 8550.
        assertEquals(50 + 7000 + 3 * 500, level.score);
        assertTrue(level.preferences.getBoolean("world_unlocked1", false));
        assertEquals(4, level.preferences.getInt("bullets", 0));
        // The figures follow display() order: level 0 + 1, score, stars, coins, enemies killed,
        // items found and hidden blocks found.
        assertEquals("1 8550 0 1 0 0 0", figures(one(LevelCompleteWindow.class)));
        assertTrue(Games.Achievements.unlocked.isEmpty());
    }

    @Test
    public void theLastFinishAlsoUnlocksTheGameFinishedAchievement() {
        start(21, false);
        hit(one(HiddenBlockSpawner.class));
        assertNull("no grid in this level", level.blockGrid[6][10]);
        touch(one(LevelFinish.class));
        advance(1.2f);
        assertTrue(level.preferences.getBoolean("world_unlocked2", false));
        // 22 is 21 + 1, and the hidden block hit makes the last figure 1.
        assertEquals("22 8550 0 1 0 0 1", figures(one(LevelCompleteWindow.class)));
        // One unlock comes before the finish, so the game-finished id must be the second entry.
        assertEquals(2, Games.Achievements.unlocked.size());
        assertEquals(level.resourcesManager.activity.getString(com.arekdudek.sketchy.adventure.R.string.achievement_game_finished), Games.Achievements.unlocked.get(1));
    }

    private static String figures(LevelCompleteWindow window) {
        StringBuilder shown = new StringBuilder();
        for (a_2 text : window.L()) {
            // Every child is cast to b_2, so the window must hold only such texts.
            shown.append(shown.length() == 0 ? "" : " ").append(((b_2) text).getText());
        }
        return shown.toString();
    }
}
