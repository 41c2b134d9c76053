/*
 * Tests block behaviour with the GameTest helpers. Coin blocks, bricks and hidden blocks are found
 * by their property lists through block() and hit from below. The results are judged by the
 * level's counters, grid, physics bodies, achievements and preferences. Each test starts from a
 * fresh level 0 unless it calls start() again.
 */
package com.dalnera.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.c.e.e;
import org.junit.Test;

public class BlockTest extends GameTest {
    @Test
    public void coinBlockPaysEachHitUntilItsHideActionThenOneLastCoin() {
        CoinBlockSpawner block = block(CoinBlockSpawner.class, 1, "coin");
        hit(block);
        hit(block);
        assertEquals(2, level.coins);
        assertEquals(100, level.score);
        assertEquals("2", level.coinText.getText().toString());
        // Two hits take about 1.22 s of game time (0.61 s each), and these 3 s follow before
        // coinEnabled must be false.
        advance(3);
        assertFalse(block.coinEnabled);
        // After coinEnabled turns false one more hit still pays, giving 3 coins and 150 at 50
        // each, and the hit after it pays nothing.
        hit(block);
        hit(block);
        assertEquals(3, level.coins);
        assertEquals(150, level.score);
        assertEquals("spent tile", 1, block.aM);
    }

    @Test
    public void itemBlocksLetOutTheirContents() {
        hit(block(CoinBlockSpawner.class, 1, "star"));
        hit(block(CoinBlockSpawner.class, 1, "diamond"));
        hit(block(CoinBlockSpawner.class, 1, "mush"));
        assertEquals(1, all(StarCollectable.class).size());
        assertEquals(1, all(DiamondCollectable.class).size());
        assertEquals(1, all(MushroomCollectable.class).size());
        // block() returns the first match in tree order, so this is the same star block hit above.
        assertEquals("spent tile", 1, block(CoinBlockSpawner.class, 1, "star").aM);

        // On a fresh level, a player at powerLevel 1 gets a MushroomEnemyTrigger from the same
        // block instead of a MushroomCollectable.
        start(0, false);
        player.setPowerLevel(1);
        hit(block(CoinBlockSpawner.class, 1, "mush"));
        assertEquals(0, all(MushroomCollectable.class).size());
        assertEquals(1, all(MushroomEnemyTrigger.class).size());
    }

    @Test
    public void plainBlockBumpsForASmallPlayerAndBreaksForAPoweredOne() {
        CoinBlockSpawner block = block(CoinBlockSpawner.class, 1, null);
        float y = block.A();
        jump(block);
        assertTrue("bumps", block.A() > y);
        away(block);
        assertEquals(y, block.A(), 0);
        assertTrue(level.L().contains(block));
        assertEquals(0, level.score);

        // A powered hit breaks the block: 10 points and one hit are counted, the block leaves the
        // level, its body goes inactive and its blockGrid cell is cleared.
        player.setPowerLevel(1);
        hit(block);
        assertEquals(10, level.score);
        assertEquals(1, level.hits);
        assertFalse(level.L().contains(block));
        assertFalse(block.body.isActive());
        assertNull(level.blockGrid[block.row][block.col]);
        // Breaking adds a body last in physicsWorld.bodies; with the block at y = 400 that body
        // must sit at (400 + 48) / 32 = 14 metres.
        Body obstacle = level.physicsWorld.bodies.get(level.physicsWorld.bodies.size() - 1);
        assertEquals("enemy_obstacle", obstacle.getUserData());
        assertEquals((y + 48) / 32, obstacle.getPosition().b, 0.01);
    }

    @Test
    public void brickReactsOnceWithItsFirstProperty() {
        BrickSpawner coin = block(BrickSpawner.class, 0, "coin");
        hit(coin);
        // The second hit gives nothing, because a brick reacts once: the totals stay at 1 coin and
        // 50 points.
        hit(coin);
        assertEquals(1, level.coins);
        assertEquals(50, level.score);
        hit(block(BrickSpawner.class, 0, "star"));
        hit(block(BrickSpawner.class, 0, "diamond"));
        hit(block(BrickSpawner.class, 0, "mush"));
        // Each content gives its Two variant, and "baloon" gives one plain balloon sprite, which
        // balloons() finds.
        hit(block(BrickSpawner.class, 0, "baloon"));
        assertEquals(1, all(StarCollectableTwo.class).size());
        assertEquals(1, all(DiamondCollectableTwo.class).size());
        assertEquals(1, all(MushroomCollectableTwo.class).size());
        assertEquals(1, balloons().size());

        BrickSpawner empty = block(BrickSpawner.class, 0, null);
        float y = empty.A();
        int children = level.L().size();
        // An empty brick only bumps: the child count and the score stay as they were.
        jump(empty);
        assertTrue("bumps", empty.A() > y);
        away(empty);
        assertEquals(children, level.L().size());
        assertEquals(50, level.score);
    }

    @Test
    public void hiddenBlockShowsGivesItsRewardAndUnlocksTheAchievementOnce() {
        HiddenBlockSpawner coin = block(HiddenBlockSpawner.class, 0, "coin");
        assertFalse(coin.k());
        assertFalse(coin.body.isActive());
        hit(coin);
        assertTrue(coin.k());
        assertTrue(coin.body.isActive());
        assertEquals(1, level.coins);
        assertEquals(50, level.score);
        // Unlike the plain block, whose cell is [row][col], this block must be at [row + 1][col +
        // 1].
        assertSame(coin, level.blockGrid[coin.row + 1][coin.col + 1]);
        hit(block(HiddenBlockSpawner.class, 0, "star"));
        hit(block(HiddenBlockSpawner.class, 0, null));
        assertEquals(1, all(HiddenStarCollectable.class).size());
        // Three hidden blocks are found, yet only one achievement is unlocked and the hiddenFound
        // preference is set.
        assertEquals(3, level.hiddenBlocksFound);
        assertEquals(1, com.google.android.gms.games.Games.Achievements.unlocked.size());
        assertTrue(level.preferences.getBoolean("hiddenFound", false));
    }

    @Test
    public void hiddenBlockUnlocksNothingWhenNotSignedIn() {
        // With gamesDisabled true the count still rises, yet nothing is unlocked and the
        // preference stays unset.
        start(0, true);
        hit(block(HiddenBlockSpawner.class, 0, "coin"));
        assertEquals(1, level.hiddenBlocksFound);
        assertTrue(com.google.android.gms.games.Games.Achievements.unlocked.isEmpty());
        assertFalse(level.preferences.getBoolean("hiddenFound", false));
    }

    @Test
    public void noSecondHitBeforeThePlayerComesDownAndNoneOffScreen() {
        CoinBlockSpawner block = block(CoinBlockSpawner.class, 1, "coin");
        jump(block);
        // Moved 200 aside at zero velocity, the player never comes down under the block, so the
        // second jump must not pay.
        place(block.z() + 200, 0, 0, 0);
        advance(0.3f);
        jump(block);
        assertEquals(1, level.coins);
        // away() gives a downward velocity, and only after that may the next hit pay again.
        away(block);
        hit(block);
        assertEquals(2, level.coins);

        BrickSpawner brick = block(BrickSpawner.class, 0, "coin");
        // Bricks and hidden blocks moved to 600 through g() must give nothing when jumped into
        // there.
        brick.g(brick.z(), 600);
        HiddenBlockSpawner hidden = block(HiddenBlockSpawner.class, 0, "coin");
        hidden.g(hidden.z(), 600);
        hit(brick);
        hit(hidden);
        assertEquals(2, level.coins);
        assertEquals(0, level.hiddenBlocksFound);
    }

    @Test
    public void balloonRisesAboveItsBlockAndLiftsThePlayerWhoTouchesIt() {
        CoinBlockSpawner block = block(CoinBlockSpawner.class, 1, "baloon");
        hit(block);
        advance(2);
        e balloon = balloons().get(0);
        // After 2 s the balloon must stand exactly 160 above the block's A().
        assertEquals(block.A() + 160, balloon.A(), 0);
        touch(balloon);
        // Once the balloon is touched, within 1 s it must climb past 200 above the block and carry
        // the player more than 40 up, with the player still below it.
        float y = player.A();
        advance(1);
        assertTrue(balloon.A() > block.A() + 200);
        assertTrue(player.A() > y + 40);
        assertTrue(player.A() < balloon.A());
    }

    java.util.List<e> balloons() {
        java.util.List<e> found = new java.util.ArrayList<>();
        for (e sprite : all(e.class)) {
            // The check getClass() == e.class keeps only plain e sprites and leaves out subclasses
            // such as the collectibles; B() must also equal the balloon region's b().
            if (sprite.getClass() == e.class && sprite.B() == level.resourcesManager.balloonRegion.b()) {
                found.add(sprite);
            }
        }
        return found;
    }
}
