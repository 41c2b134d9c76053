/*
 * A hidden block, built by LevelBuilder.load for each "hidden" map object, with that object as
 * tile and its top-left cell as row and col. Once checkHit's test passes, it closes the shared
 * blockHitAllowed gate and may write itself into blockGrid. It then reads the first tile property
 * to choose a coin, star, diamond, power-up or balloon, counts the find, activates the body and
 * may unlock the first-hidden-block achievement. The spawned items keep this block as owner or
 * spawner and reach the level through its levelBuilder field.
 */
package com.dalnera.level;

import com.arekdudek.sketchy.adventure.R;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.dalnera.manager.ResourcesManager;
import com.dalnera.objects.HiddenBlock;
import com.dalnera.objects.items.CoinPopup;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class HiddenBlockSpawner extends HiddenBlock {
    /**
     * Private and set only on the first passing hit, never cleared, so each hidden block rewards
     * at most once even after blockHitAllowed reopens.
     */
    private boolean hit = false;
    /**
     * The map object this block came from. Only the name of its first property,
     * properties.get(0).a, is consulted, to choose the reward.
     */
    final org.andengine.d.b.d tile;
    /**
     * Grid cell of the map object's top-left corner, computed in LevelBuilder.load as (int) o.y /
     * 32 and (int) o.x / 32. For example, o.x 200 and o.y 96 give row 3, col 6.
     */
    final int row;
    final int col;
    final LevelBuilder levelBuilder;

    /**
     * The fields are assigned before super(...), so they are already set if the HiddenBlock
     * constructor calls an overridden method such as checkHit.
     */
    HiddenBlockSpawner(LevelBuilder levelBuilder, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, int row, int col, org.andengine.d.b.d tile) {
        this.row = row;
        this.col = col;
        this.tile = tile;
        this.levelBuilder = levelBuilder;
        super(x, y, region, vbo, physicsWorld, fixtureDef);
    }

    @Override
    public final void checkHit() {
        // A hit needs the block to pass the camera check and the global blockHitAllowed gate. The
        // player must be touching with velocity b of at least 0, below the block's A() by over 32,
        // within 16 of its z(), and alive.
        if (!a(levelBuilder.camera) && levelBuilder.blockHitAllowed && !this.hit && levelBuilder.player.a(this) && levelBuilder.player.body.getLinearVelocity().b >= 0.0f && levelBuilder.player.A() - (levelBuilder.player.D() / 2.0f) + ((levelBuilder.player.D() / 3.0f) * levelBuilder.player.I()) < A() - 32.0f && Math.abs(levelBuilder.player.z() - z()) <= 16.0f && !levelBuilder.player.dead) {
            // For example, with a player D() of 48 and I() of 0, the player's A() minus 24 must be
            // below the block's A() minus 32, so a block at A() 300 needs a player A() under 292.
            this.hit = true;
            // Clearing the shared gate stops other hidden blocks from triggering until something
            // sets it again; this block never does.
            levelBuilder.blockHitAllowed = false;
            if (!levelBuilder.skipBlockGrid) {
                // The block fills a 2x2 cell area, row to row+1 and col to col+1, so both
                // +1 indexes must be inside blockGrid.
                levelBuilder.blockGrid[this.row][this.col] = this;
                levelBuilder.blockGrid[this.row][this.col + 1] = this;
                levelBuilder.blockGrid[this.row + 1][this.col] = this;
                levelBuilder.blockGrid[this.row + 1][this.col + 1] = this;
                // With true, registerBlock calls finishHit right away, before the reward is
                // chosen. Together with the call at the end, finishHit therefore runs once per hit
                // in either grid mode; only its timing differs.
                levelBuilder.registerBlock(this, true);
            }
            aF = false;
            aM = ac() - 1;
            b(true);
            org.andengine.d.b.i<org.andengine.d.b.g> properties = this.tile.e;
            // Only the first tile property chooses the reward. With no properties, no item
            // appears, but the block still counts as found and its body is activated.
            if (properties.size() != 0) {
                if (properties.get(0).a.equals("coin")) {
                    // A hidden coin counts in two places: one coin in coins and 50 points in
                    // score. The coin text is refreshed at once, and its pulse follows 0.1 seconds
                    // later.
                    levelBuilder.coins++;
                    levelBuilder.updateCoinCounter();
                    if (levelBuilder.resourcesManager.bumpSound != null) {
                        levelBuilder.resourcesManager.bumpSound.e();
                    }
                    HiddenCoinPopAction popAction = new HiddenCoinPopAction(this);
                    a(new org.andengine.b.b.b.b(0.1f, popAction));
                    float coinX = z();
                    // The coin pops above the block top. For example, with D() of 64 and a coin
                    // region c() of 32, it sits at A() + 32 + 20 + 16 = A() + 68.
                    float coinY = A() + (D() / 2.0f) + 20.0f + (levelBuilder.resourcesManager.coinRegion.c() / 2.0f);
                    levelBuilder.c(new CoinPopup(coinX, coinY, levelBuilder.resourcesManager.coinRegion, levelBuilder.vbom));
                    levelBuilder.addToScore(50);
                } else {
                    // Every non-coin reward plays the coin sound first. An unknown property name
                    // gives only this sound.
                    if (levelBuilder.resourcesManager.bumpSound != null) {
                        levelBuilder.resourcesManager.bumpSound.e();
                    }
                    if (properties.get(0).a.equals("star")) {
                        if (levelBuilder.resourcesManager.itemSound != null) {
                            levelBuilder.resourcesManager.itemSound.e();
                        }
                        float starX = z();
                        float starY = A() + 11.0f;
                        HiddenStarCollectable star = new HiddenStarCollectable(this, starX, starY, levelBuilder.resourcesManager.starRegion, levelBuilder.vbom);
                        // The star, flower and mushroom go to itemLayer, which the LevelBuilder
                        // constructor passed to c. The coin popup, diamond and balloon are passed
                        // to the level's c directly.
                        levelBuilder.itemLayer.c(star);
                    } else if (properties.get(0).a.equals("diamond")) {
                        if (levelBuilder.resourcesManager.itemSound != null) {
                            levelBuilder.resourcesManager.itemSound.e();
                        }
                        float diamondX = z() + 1.0f;
                        // For example, with D() 64 the diamond's centre is A() + 52, one pixel
                        // right of the block centre.
                        float diamondY = A() + (D() / 2.0f) + 20.0f;
                        HiddenDiamondCollectable diamond = new HiddenDiamondCollectable(this, diamondX, diamondY, levelBuilder.resourcesManager.diamondRegion, levelBuilder.vbom);
                        levelBuilder.c(diamond);
                    } else if (properties.get(0).a.equals("mush")) {
                        if (levelBuilder.resourcesManager.powerUpSound != null) {
                            levelBuilder.resourcesManager.powerUpSound.e();
                        }
                        // The reward depends on power level at hit time: 0 spawns a mushroom,
                        // anything else a flower.
                        if (levelBuilder.player.powerLevel == 0) {
                            float mushroomX = z();
                            float mushroomY = A() + 10.0f;
                            // Each mushroom gets a FixtureDef of its own, built with arguments
                            // different from those of the shared blockFixture that the block uses.
                            FixtureDef fixtureDef = org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129);
                            HiddenMushroomCollectable mushroom = new HiddenMushroomCollectable(this, mushroomX, mushroomY, levelBuilder.resourcesManager.mushroomRegion, levelBuilder.vbom, levelBuilder.physicsWorld, fixtureDef);
                            levelBuilder.itemLayer.c(mushroom);
                        } else {
                            float flowerX = z();
                            float flowerY = A() + 11.0f;
                            HiddenFlowerCollectable flower = new HiddenFlowerCollectable(this, flowerX, flowerY, levelBuilder.resourcesManager.flowerRegion, levelBuilder.vbom);
                            levelBuilder.itemLayer.c(flower);
                        }
                    } else if (properties.get(0).a.equals("baloon")) {
                        // The name is compared with equals, so it must match the map's property
                        // exactly, spelling and case included.
                        float balloonX = z();
                        // The balloon starts at 800 and rises over 2 seconds to 160 above the
                        // block, while a looped scale pulse runs between 0.95 and 1.05.
                        org.andengine.c.e.e balloon = new org.andengine.c.e.e(balloonX, 800.0f, levelBuilder.resourcesManager.balloonRegion, levelBuilder.vbom);
                        balloon.J();
                        if (levelBuilder.resourcesManager.balloonSound != null) {
                            levelBuilder.resourcesManager.balloonSound.e();
                        }
                        float fromY = balloon.A();
                        float toY = A() + 160.0f;
                        // The listener keeps this block and the balloon. HiddenBalloonSpawnAction
                        // attaches the grab check only after this 2-second rise ends, so the
                        // balloon cannot be grabbed while it rises.
                        HiddenBalloonSpawnAction riseListener = new HiddenBalloonSpawnAction(this, balloon);
                        balloon.a(new l(2.0f, fromY, toY, riseListener));
                        org.andengine.c.a.h[] transitions = {new o(1.0f, 0.95f, 1.05f), new o(1.0f, 1.05f, 0.95f)};
                        p sequence = new p(transitions);
                        balloon.a(new org.andengine.c.a.i(sequence));
                        levelBuilder.c(balloon);
                    }
                }
            }
            levelBuilder.hiddenBlocksFound++;
            body.setActive(true);
            // The achievement is tried only while the hiddenFound preference is false. The
            // preference is written only after a connected unlock call, so a disconnected hit
            // retries on the next block.
            if (!levelBuilder.resourcesManager.gamesDisabled && !levelBuilder.preferences.getBoolean("hiddenFound", false) && levelBuilder.resourcesManager.apiClient.isConnected()) {
                Games.Achievements.unlock(ResourcesManager.getInstance().apiClient, ResourcesManager.getInstance().activity.getString(R.string.achievement_first_hidden_block_found));
                // Using commit rather than apply makes the flag's write finish before checkHit
                // goes on.
                levelBuilder.preferences.edit().putBoolean("hiddenFound", true).commit();
            }
            // Only when blockGrid is skipped does the hit finish here; otherwise the block is left
            // registered.
            if (levelBuilder.skipBlockGrid) {
                // On this path the block was never written into blockGrid, and this is its only
                // finishHit call.
                finishHit();
            }
        }
    }
}
