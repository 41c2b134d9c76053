/*
 * Tests pickups of items let out of blocks: each item is touched twice, and the score and power
 * must change only once.
 */
package com.dalnera.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PickupTest extends GameTest {
    @Test
    public void eachItemGivesItsPointsAndPowerOnce() {
        hit(block(CoinBlockSpawner.class, 1, "star"));
        hit(block(CoinBlockSpawner.class, 1, "diamond"));
        hit(block(CoinBlockSpawner.class, 1, "mush"));
        advance(1);
        StarCollectable star = one(StarCollectable.class);
        touch(star);
        touch(star);
        assertEquals(250, level.score);
        assertTrue(player.starTime > 0);
        assertEquals(1, level.starsEarned);
        DiamondCollectable diamond = one(DiamondCollectable.class);
        touch(diamond);
        touch(diamond);
        // The diamond adds 350 (from 250 to 600), and the mushroom adds 100 more along with
        // powerLevel 1.
        assertEquals(600, level.score);
        MushroomCollectable mushroom = one(MushroomCollectable.class);
        touch(mushroom);
        touch(mushroom);
        assertEquals(1, player.powerLevel);
        assertEquals(700, level.score);

        hit(block(BrickSpawner.class, 0, "mush"));
        advance(1);
        MushroomEnemyTriggerTwo flower = one(MushroomEnemyTriggerTwo.class);
        touch(flower);
        touch(flower);
        assertEquals(2, player.powerLevel);
        assertEquals(800, level.score);
        // itemsFound must be 2 after four pickups.
        assertEquals(2, level.itemsFound);
    }

    @Test
    public void aDeadPlayerPicksUpNothing() {
        hit(block(HiddenBlockSpawner.class, 0, "diamond"));
        // die(true) is called before the touch, so the diamond must give no points.
        player.die(true);
        touch(one(HiddenDiamondCollectable.class));
        assertEquals(0, level.score);
    }

    @Test
    public void theFlowerIsTakenFromAboveOnly() {
        player.setPowerLevel(1);
        hit(block(HiddenBlockSpawner.class, 0, "mush"));
        advance(1);
        HiddenFlowerCollectable flower = one(HiddenFlowerCollectable.class);
        // 20 below the flower's A() it must not be taken; at its A() it gives powerLevel 2 and 100
        // points.
        place(flower.z(), flower.A() - 20, 0, 0);
        assertEquals(1, player.powerLevel);
        touch(flower);
        assertEquals(2, player.powerLevel);
        assertEquals(100, level.score);
    }
}
