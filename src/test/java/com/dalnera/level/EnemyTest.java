/*
 * Tests enemy contact, star power and bullets, each from a fresh level 0; every enemy is taken
 * with one(), which returns the first of its class.
 */
package com.dalnera.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EnemyTest extends GameTest {
    @Test
    public void contactFlagsFollowTheTouchAndTheTouchHurts() {
        PatrolEnemy enemy = one(PatrolEnemy.class);
        player.setPowerLevel(1);
        touch(enemy);
        assertTrue(enemy.holder.owner.facingLeft);
        assertEquals("hurt", 0, player.powerLevel);
        assertFalse(player.dead);
        // Placed 200 to the left of the enemy, facingLeft must go back to false, so the flag
        // follows the current touch.
        place(enemy.z() - 200, enemy.A(), 0, 0);
        assertFalse(enemy.holder.owner.facingLeft);

        InteractiveEnemy body = one(InteractiveEnemy.class);
        // At powerLevel 0 after the hurt above, touching the InteractiveEnemy kills the player and
        // takes one life.
        touch(body);
        assertTrue(body.holder.owner.active);
        assertTrue("a small player dies", player.dead);
        assertEquals(2, player.lives);
    }

    @Test
    public void starPowerBeatsAnEnemyByTouch() {
        player.activateStar();
        touch(one(PatrolEnemy.class));
        assertTrue(one(PatrolEnemy.class).destroyed);
        assertEquals(1, level.enemiesKilled);
        assertFalse(player.dead);
    }

    @Test
    public void bulletsDefeatEnemiesAndAreUsedUp() {
        PatrolEnemy enemy = one(PatrolEnemy.class);
        InteractiveEnemy body = one(InteractiveEnemy.class);
        // Each shot is fired 200 to the left of its target and given 1 s to reach it.
        place(enemy.z() - 200, enemy.A(), 0, 0);
        level.fireBullet();
        advance(1);
        assertTrue(enemy.destroyed);
        place(body.z() - 200, body.A(), 0, 0);
        level.fireBullet();
        advance(1);
        assertTrue(body.destroyed);
        assertEquals(2, level.enemiesKilled);
        // Two shots leave bulletCount at 8 and two entries in bullets, with the spent one inactive
        // and no Projectile left in the tree.
        assertEquals(8, level.bulletCount);
        assertEquals(2, level.bullets.size());
        assertFalse(level.bullets.get(1).body.isActive());
        assertTrue(all(com.dalnera.objects.Projectile.class).isEmpty());

        // With no bullets left, fireBullet() must add nothing.
        level.bulletCount = 0;
        level.fireBullet();
        assertEquals(2, level.bullets.size());
    }
}
