/*
 * Question block whose checkTrigger reads blockInfo.e on an accepted hit from the living player.
 * With two or more entries, entry 1 names the reward and the non-Two item classes are spawned.
 * With one entry or none, a powered player breaks the block, and otherwise it only bumps. Coin
 * entries pay out on every hit while coinEnabled is true and schedule CoinBlockHideAction; once
 * coinEnabled is false, one last bonus coin is paid and the block is spent. Hits also require
 * levelBuilder.blockHitAllowed, which this method clears.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.items.CoinPopup;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class CoinBlockSpawner extends com.dalnera.objects.ItemBlock {
    final LevelBuilder levelBuilder;
    final org.andengine.d.b.d blockInfo;
    /**
     * row and col index levelBuilder.blockGrid; they are only read on a break, to check the cell
     * two rows up (row - 2) in the same column.
     */
    final int row;
    final int col;
    /**
     * Once true, the hit test always fails, so the block is spent. It is set by a powered hit on a
     * one-entry list, by the final coin, and by any non-coin reward.
     */
    private boolean spawned = false;
    /**
     * While true, every coin hit pays out. It is package-visible and never set false in this
     * class.
     */
    boolean coinEnabled = true;
    /**
     * Limits the payout taken after coinEnabled turns false to a single coin.
     */
    private boolean bonusGiven = false;
    /**
     * Captured once; the hit test requires A() to still equal it, so hits are refused while A()
     * differs.
     */
    private float startY = A();
    
    CoinBlockSpawner(LevelBuilder level, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d blockInfo, int row, int col) {
        levelBuilder = level;
        this.blockInfo = blockInfo;
        this.row = row;
        this.col = col;
        super(x, y, region, vbo, physicsWorld, fixtureDef);
    }

    /**
     * All conditions are required: !a(camera), blockHitAllowed, !spawned, A() == startY,
     * player.a(this), velocity b >= 0, player.A() < A(), |player.z() - z()| < B()/2, and the
     * player alive. The powerLevel clauses accept levels above zero or exactly zero.
     */
    @Override
    public final void checkTrigger() {
        // the player jumps into the block from below
        if (!a(levelBuilder.camera) && levelBuilder.blockHitAllowed && (levelBuilder.player.powerLevel > 0 && !spawned && A() == startY || levelBuilder.player.powerLevel == 0 && !spawned && A() == startY) && levelBuilder.player.a(this) && levelBuilder.player.body.getLinearVelocity().b >= 0.0F && levelBuilder.player.A() < A() && Math.abs(levelBuilder.player.z() - z()) < B() / 2.0F && !levelBuilder.player.dead) {
            org.andengine.d.b.i<org.andengine.d.b.g> parts = blockInfo.e;
            // Cleared before any reward, so other blocks' hit tests fail until the flag is set
            // true elsewhere.
            levelBuilder.blockHitAllowed = false;
            // A powered hit on a one-entry list spends the block; the break branch below then
            // removes it.
            if (levelBuilder.player.powerLevel > 0 && parts.size() == 1) {
                spawned = true;
            }

            // The reward is chosen from entry 1; entry 0 is not read in this method.
            if (parts.size() > 1) {
                if (parts.get(1).a.equals("coin")) {
                    // Repeatable payout: each accepted hit adds a coin, 50 points and a popup.
                    if (coinEnabled) {

                        if(levelBuilder.resourcesManager.bumpSound!=null)
                            levelBuilder.resourcesManager.bumpSound.e();
                        ++levelBuilder.coins;
                        levelBuilder.updateCoinCounter();
                        CoinPopAction popAction = new CoinPopAction(this);
                        // CoinPopAction is wrapped with a 0.1F delay value.
                        a(new org.andengine.b.b.b.b(0.1F, popAction));
                        float x = z();
                        // Example: A() = 300, D() = 64 and coinRegion.c() = 32 give a popup y of
                        // 368.
                        float y = A() + D() / 2.0F + 20.0F + levelBuilder.resourcesManager.coinRegion.c() / 2.0F;
                        levelBuilder.c(new CoinPopup(x, y, levelBuilder.resourcesManager.coinRegion, levelBuilder.vbom));
                        levelBuilder.addToScore(50);
                    } else {
                        // Tile (variant + 1) * 3 - 2 equals variant * 3 + 1; for example, variant
                        // 2 gives 7.
                        this.tileIndex = (variant + 1) * 3 - 2;
                        // This makes the current hit the block's last accepted one.
                        spawned = true;

                        if (!bonusGiven) {
                            ++levelBuilder.coins;
                            levelBuilder.updateCoinCounter();
                            if(levelBuilder.resourcesManager.bumpSound!=null)
                                levelBuilder.resourcesManager.bumpSound.e();
                            CoinPopActionTwo popAction = new CoinPopActionTwo(this);
                            a(new org.andengine.b.b.b.b(0.1F, popAction));
                            float x = z();
                            float y = A() + D() / 2.0F + 20.0F + levelBuilder.resourcesManager.coinRegion.c() / 2.0F;
                            levelBuilder.c(new CoinPopup(x, y, levelBuilder.resourcesManager.coinRegion, levelBuilder.vbom));
                            levelBuilder.addToScore(50);
                            bonusGiven = true;
                        }
                    }
                } else {
                    // Every non-coin name plays the bump sound, even when no branch below matches.
                    if(levelBuilder.resourcesManager.bumpSound!=null)
                        levelBuilder.resourcesManager.bumpSound.e();
                    if (parts.get(1).a.equals("star")) {
                        if(levelBuilder.resourcesManager.itemSound!=null)
                            levelBuilder.resourcesManager.itemSound.e();
                        float x = z() + 1.0F;
                        float y = A() + 11.0F;
                        StarCollectable star = new StarCollectable(this, x, y, levelBuilder.resourcesManager.starRegion, levelBuilder.vbom);
                        levelBuilder.itemLayer.c(star);
                    } else if (parts.get(1).a.equals("diamond")) {
                        if(levelBuilder.resourcesManager.itemSound!=null)
                            levelBuilder.resourcesManager.itemSound.e();
                        float x = z() + 1.0F;
                        float y = A() + D() / 2.0F + 20.0F;
                        DiamondCollectable diamond = new DiamondCollectable(this, x, y, levelBuilder.resourcesManager.diamondRegion, levelBuilder.vbom);
                        levelBuilder.c(diamond);
                    } else if (parts.get(1).a.equals("mush")) {
                        if(levelBuilder.resourcesManager.powerUpSound!=null)
                            levelBuilder.resourcesManager.powerUpSound.e();
                        // At power level 0 a mushroom spawns; otherwise a MushroomEnemyTrigger
                        // appears instead.
                        if (levelBuilder.player.powerLevel == 0) {
                            float x = z();
                            float y = A() + 10.0F;
                            FixtureDef fixtureDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 4, (short) 129);
                            MushroomCollectable mushroom = new MushroomCollectable(this, x, y, levelBuilder.resourcesManager.mushroomRegion, levelBuilder.vbom, levelBuilder.physicsWorld, fixtureDef);
                            // Unlike BrickSpawner, the mushroom goes on itemLayer, with no b(0) or
                            // P() call.
                            levelBuilder.itemLayer.c(mushroom);
                        } else {
                            float x = z();
                            float y = 11.0F + A();
                            MushroomEnemyTrigger trigger = new MushroomEnemyTrigger(this, x, y, levelBuilder.resourcesManager.flowerRegion, levelBuilder.vbom);
                            levelBuilder.itemLayer.c(trigger);
                        }
                    } else if (parts.get(1).a.equals("baloon")) {
                        float x = z();
                        org.andengine.c.e.e balloon = new org.andengine.c.e.e(x, 800.0F, levelBuilder.resourcesManager.balloonRegion, levelBuilder.vbom);
                        balloon.J();
                        if(levelBuilder.resourcesManager.balloonSound!=null)
                            levelBuilder.resourcesManager.balloonSound.e();
                        float fromY = balloon.A();
                        float toY = A() + 160.0F;
                        BalloonSpawnAction spawnAction = new BalloonSpawnAction(this, balloon);
                        balloon.a(new l(2.0F, fromY, toY, spawnAction));
                        org.andengine.c.a.h[] modifiers = new org.andengine.c.a.h[]{new o(1.0F, 0.95F, 1.05F), new o(1.0F, 1.05F, 0.95F)};
                        p sequence = new p(modifiers);
                        balloon.a(new org.andengine.c.a.i(sequence));
                        levelBuilder.c(balloon);
                    }
                }
            }

            // A second test on the same list decides how the block itself reacts once the reward
            // is handled.
            if (parts.size() > 1) {
                if (parts.get(1).a.equals("coin")) {
                    // Every coin hit, including the final bonus, schedules a new
                    // CoinBlockHideAction with the value 3.0F.
                    bump(false);
                    CoinBlockHideAction hideAction = new CoinBlockHideAction(this);
                    a(new org.andengine.b.b.b.b(3.0F, hideAction));
                } else {
                    spawned = true;
                    bump(false);
                    // Same tile as the final-coin path: variant 0 gives 1, variant 2 gives 7.
                    this.tileIndex = variant * 3 + 1;
                }
            } else {
                // Break path: increments hits, adds 10 points, calls bump(true), plays the break
                // sound, spawns a block item from this position and variant, then removes the
                // block.
                if (levelBuilder.player.powerLevel > 0) {
                    levelBuilder.hits++;
                    levelBuilder.addToScore(10);
                    bump(true);
                    if(levelBuilder.resourcesManager.breakSound!=null)
                        levelBuilder.resourcesManager.breakSound.e();
                    LevelBuilder.spawnBlockItem(levelBuilder, z(), A(), variant);
                    levelBuilder.removeBlock(this, false);
                    // nothing sits above the broken block: put an obstacle there for enemies
                    if(row>1 && levelBuilder.blockGrid[row-2][col]==null)
                    {
                        // Static 64 by 32 box using LevelBuilder.blockFixture, centred at z() and
                        // A() + B()/2 + 16, and tagged "enemy_obstacle" in its user data. For
                        // example, A() = 400 and B() = 64 give 448.
                        org.andengine.d.a.a.d.a(levelBuilder.physicsWorld, z(), A() + B()/2 + 16, 64, 32, BodyDef.BodyType.StaticBody, LevelBuilder.blockFixture).setUserData("enemy_obstacle");
                    }
                } else {
                    // An unpowered hit on a short list only sounds and bumps; spawned stays false,
                    // so the block can be hit again.
                    if(levelBuilder.resourcesManager.bumpSound!=null)
                        levelBuilder.resourcesManager.bumpSound.e();
                    bump(false);
                }
            }

        }
    }
}
