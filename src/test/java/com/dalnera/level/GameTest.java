/*
 * Shared base class: before each test it launches GameActivity on level 0 through Robolectric and
 * takes LevelBuilder.current and its player. Tests then steer the player by setting its body's
 * position and velocity and running the main looper for set times. They find entities by walking
 * the level's child tree.
 */
package com.dalnera.level;

import android.content.Intent;

import com.dalnera.GameActivity;
import com.dalnera.objects.Player;
import com.google.android.gms.games.Games;

import org.andengine.c.a_2;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Starts a level as the start does, places the player as the physics would, and lets time pass. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
    LevelBuilder level;
    Player player;
    private ActivityController<GameActivity> game;

    @Before
    public void startLevel0() {
        start(0, false);
    }

    void start(int levelId, boolean gamesDisabled) {
        if (game != null) {
            game.pause().stop().destroy();
        }
        // unlocked is a static list shared by all tests, so it is emptied here; otherwise counts
        // would carry over between tests.
        Games.Achievements.unlocked.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)
                .putExtra("level", levelId).putExtra("gamesDisabled", gamesDisabled);
        game = Robolectric.buildActivity(GameActivity.class, intent).setup();
        level = LevelBuilder.current;
        player = level.player;
    }

    void advance(float seconds) {
        // Seconds become whole milliseconds with any fraction cut off: 0.07 gives 70 ms and 2.5
        // gives 2500 ms.
        ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
    }

    /** Puts the player's body at x, y (pixels) with the velocity (metres a second). */
    void place(float x, float y, float vx, float vy) {
        // Converts at 32 pixels to the metre: 320 pixels become 10 metres.
        player.body.setTransform(x / 32, y / 32, 0);
        player.body.setLinearVelocity(vx, vy);
        // The 70 ms lets the game react to the new position before the next step.
        advance(0.07f);
    }

    /** Jumps into the block from below, then steps away. */
    void hit(a_2 block) {
        jump(block);
        away(block);
    }

    void jump(a_2 block) {
        // y is the block's A() less half the block's D() and half the player's D(); with 400, 32
        // and 64 that is 400 - 16 - 32 = 352. The player moves up at 1 metre a second.
        place(block.z(), block.A() - block.D() / 2 - player.D() / 2, 0, 1);
        advance(0.1f);
    }

    /** Comes down from under the block and waits for its bump to end. */
    void away(a_2 block) {
        // The player is placed lower, at the block's A() less half its D() and twice the player's
        // D(). It first falls at 1 metre a second and is then set at rest; BlockTest relies on the
        // fall to let the next hit count. One hit() takes 0.17 + 0.44 = 0.61 s.
        place(block.z(), block.A() - block.D() / 2 - player.D() * 2, 0, -1);
        place(block.z(), block.A() - block.D() / 2 - player.D() * 2, 0, 0);
        advance(0.3f);
    }

    /** Touches the entity, standing still. */
    void touch(a_2 entity) {
        place(entity.z(), entity.A(), 0, 0);
    }

    <T> List<T> all(Class<T> type) {
        List<T> found = new ArrayList<>();
        collect(level, type, found);
        return found;
    }

    <T> T one(Class<T> type) {
        return all(type).get(0);
    }

    private static <T> void collect(a_2 parent, Class<T> type, List<T> found) {
        // Walks depth first in L() order, with parents before their children; isInstance also
        // matches subclasses.
        for (a_2 child : parent.L()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            collect(child, type, found);
        }
    }

    /** The level's block of the class whose contents are named at the index (none: no entry). */
    <T extends a_2> T block(Class<T> type, int index, String content) {
        for (T block : all(type)) {
            // blockInfo.e is used for CoinBlockSpawner and BrickSpawner and tile.e otherwise, so
            // any other class fails the cast to HiddenBlockSpawner.
            org.andengine.d.b.i<org.andengine.d.b.g> parts = block instanceof CoinBlockSpawner ? ((CoinBlockSpawner) block).blockInfo.e
                    : block instanceof BrickSpawner ? ((BrickSpawner) block).blockInfo.e : ((HiddenBlockSpawner) block).tile.e;
            // With content null, the list must have exactly index entries. Otherwise the entry at
            // index must have an a equal to content; (CoinBlockSpawner, 1, "coin") needs at least
            // two entries, the second with a "coin".
            if (content == null ? parts.size() == index : parts.size() > index && parts.get(index).a.equals(content)) {
                return block;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " with " + content);
    }
}
