/*
 * Tests platforms under a player placed on top of them: the falling one shakes, drops with the
 * player and returns, and the moving one waits until someone stands on it.
 */
package com.dalnera.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlatformTest extends GameTest {
    @Test
    public void fallingPlatformShakesThenFallsUnderThePlayerAndComesBack() {
        LevelFallingPlatform platform = one(LevelFallingPlatform.class);
        float y = platform.A();
        place(platform.z(), y + platform.D() / 2 + player.D() / 2, 0, -0.1f);
        advance(0.1f);
        assertTrue(platform.triggered);
        assertTrue("shaking", platform.aF);
        assertEquals(y, platform.A(), 0.5f);
        // After 0.7 s in all, the platform must be over 50 below and the player falling faster
        // than 1 metre a second.
        advance(0.6f);
        assertTrue("falls", platform.A() < y - 50);
        assertTrue("with the player", player.body.getLinearVelocity().b < -1);
        // 2 s later it must be back within 0.5 of y and no longer triggered.
        advance(2);
        assertEquals(y, platform.A(), 0.5f);
        assertFalse(platform.triggered);
    }

    @Test
    public void movingPlatformStartsAlongItsPathOnceThePlayerStandsOnIt() {
        FallingEnemy platform = one(FallingEnemy.class);
        float x = platform.z();
        // Standing 300 to the side for 1 s must not move the platform.
        place(platform.z() - 300, platform.A(), 0, 0);
        advance(1);
        assertEquals(x, platform.z(), 0);
        place(x, platform.A() + platform.D() / 2 + player.D() / 2, 0, 0);
        advance(1);
        assertTrue(platform.moving);
        assertTrue(platform.z() > x + 30);
    }
}
