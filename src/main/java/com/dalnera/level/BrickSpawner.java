/*
 * Brick that reacts once to an accepted hit from the living player, according to the name in entry
 * 0 of blockInfo.e. "coin" pays a coin, 50 points and a CoinPopup, and schedules
 * BrickCoinPopAction. "star", "diamond" and "mush" spawn the *Two item classes, and "baloon"
 * raises a balloon driven by BalloonSpawnActionTwo. The triggered flag and the level-wide
 * blockHitAllowed flag gate each hit, and bump() runs after every accepted hit.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.BrickBlock;
import com.dalnera.objects.items.CoinPopup;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class BrickSpawner extends BrickBlock {
    final LevelBuilder levelBuilder;
    final org.andengine.d.b.d blockInfo;
    /**
     * Set on the first accepted hit and never cleared, so each brick reacts at most once.
     */
    private boolean triggered = false;

    BrickSpawner(LevelBuilder level, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d blockInfo) {
        levelBuilder = level;
        this.blockInfo = blockInfo;
        super(x, y, region, vbo, physicsWorld, fixtureDef);
    }

    /**
     * All conditions are required: !a(camera), blockHitAllowed, not yet triggered, player.a(this),
     * player body velocity b >= 0, player.A() < A(), |player.z() - z()| < B()/2, and the player
     * alive. For example, B() = 64 accepts a z() gap up to just under 32.
     */
    @Override
    public final void checkTrigger() {
        // the player jumps into the block from below
        if (!a(levelBuilder.camera) && levelBuilder.blockHitAllowed && !triggered && levelBuilder.player.a(this) && levelBuilder.player.body.getLinearVelocity().b >= 0.0F && levelBuilder.player.A() < A() && Math.abs(levelBuilder.player.z() - z()) < B() / 2.0F && !levelBuilder.player.dead) {
            triggered = true;
            // Cleared before any reward, so every other block's blockHitAllowed test fails until
            // the flag is set true elsewhere; this class never restores it.
            levelBuilder.blockHitAllowed = false;
            org.andengine.d.b.i<org.andengine.d.b.g> parts = blockInfo.e;
            // An empty list skips every reward but still reaches bump() below.
            if (parts.size() != 0) {
                // Only entry 0 is read; any further entries are ignored.
                if (parts.get(0).a.equals("coin")) {
                    ++levelBuilder.coins;
                    levelBuilder.updateCoinCounter();
                    if(levelBuilder.resourcesManager.bumpSound!=null)
                        levelBuilder.resourcesManager.bumpSound.e();

                    // BrickCoinPopAction is wrapped with a 0.1F delay value and added to this
                    // block.
                    BrickCoinPopAction popAction = new BrickCoinPopAction(this);
                    a(new org.andengine.b.b.b.b(0.1F, popAction));
                    float x = this.z();
                    // The popup goes above the block. For example, A() = 300, D() = 64 and
                    // coinRegion.c() = 32 give 300 + 32 + 20 + 16 = 368.
                    float y = this.A() + this.D() / 2.0F + 20.0F + levelBuilder.resourcesManager.coinRegion.c() / 2.0F;
                    levelBuilder.c(new CoinPopup(x, y, levelBuilder.resourcesManager.coinRegion, levelBuilder.vbom));
                    levelBuilder.addToScore(50);
                } else {
                    // Every non-coin name, including an unrecognised one, plays the bump sound;
                    // only the matching branches below spawn anything.
                    if(levelBuilder.resourcesManager.bumpSound!=null)
                        levelBuilder.resourcesManager.bumpSound.e();
                    // Stars are attached to itemLayer, while diamonds, mushrooms and balloons are
                    // passed to levelBuilder.c.
                    if (parts.get(0).a.equals("star")) {
                        if(levelBuilder.resourcesManager.itemSound!=null)
                            levelBuilder.resourcesManager.itemSound.e();
                        float x = z() + 1.0F;
                        float y = A() + 11.0F;
                        StarCollectableTwo star = new StarCollectableTwo(this, x, y, levelBuilder.resourcesManager.starRegion, levelBuilder.vbom);
                        levelBuilder.itemLayer.c(star);
                    } else if (parts.get(0).a.equals("diamond")) {
                        if(levelBuilder.resourcesManager.itemSound!=null)
                            levelBuilder.resourcesManager.itemSound.e();
                        float x = z() + 1.0F;
                        float y = A() + D() / 2.0F + 20.0F;
                        DiamondCollectableTwo diamond = new DiamondCollectableTwo(this, x, y, levelBuilder.resourcesManager.diamondRegion, levelBuilder.vbom);
                        levelBuilder.c(diamond);
                    } else if (parts.get(0).a.equals("mush")) {
                        if(levelBuilder.resourcesManager.powerUpSound!=null)
                            levelBuilder.resourcesManager.powerUpSound.e();
                        // At power level 0 a physics mushroom appears; at any other level a
                        // MushroomEnemyTriggerTwo is placed on itemLayer instead.
                        if (levelBuilder.player.powerLevel == 0) {
                            float x = z();
                            float y = A() + 10.0F;
                            FixtureDef fixtureDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 4, (short) 129);
                            com.dalnera.objects.items.Mushroom mushroom = new MushroomCollectableTwo(this, x, y, levelBuilder.resourcesManager.mushroomRegion, levelBuilder.vbom, levelBuilder.physicsWorld, fixtureDef);
                            mushroom.b(0);
                            levelBuilder.c(mushroom);
                            levelBuilder.P();
                        } else {
                            float x = z();
                            float y = 11.0F + A();
                            MushroomEnemyTriggerTwo trigger = new MushroomEnemyTriggerTwo(this, x, y, levelBuilder.resourcesManager.flowerRegion, levelBuilder.vbom);
                            levelBuilder.itemLayer.c(trigger);
                        }
                    } else if (parts.get(0).a.equals("baloon")) {
                        float x = z();
                        // The balloon starts at 800 on its second coordinate and gets l(2, its
                        // A(), this brick's A() + 160, spawnAction); BalloonSpawnActionTwo
                        // receives both this brick and the balloon.
                        org.andengine.c.e.e balloon = new org.andengine.c.e.e(x, 800.0F, levelBuilder.resourcesManager.balloonRegion, levelBuilder.vbom);
                        balloon.J();
                        if(levelBuilder.resourcesManager.balloonSound!=null)
                            levelBuilder.resourcesManager.balloonSound.e();
                        float fromY = balloon.A();
                        float toY = A() + 160.0F;
                        BalloonSpawnActionTwo spawnAction = new BalloonSpawnActionTwo(this, balloon);
                        balloon.a(new l(2.0F, fromY, toY, spawnAction));
                        // Two o modifiers (0.95 to 1.05, then 1.05 to 0.95) are chained in p and
                        // wrapped in i, in addition to the l modifier.
                        org.andengine.c.a.h[] modifiers = new org.andengine.c.a.h[]{new o(1.0F, 0.95F, 1.05F), new o(1.0F, 1.05F, 0.95F)};
                        p sequence = new p(modifiers);
                        balloon.a(new org.andengine.c.a.i(sequence));
                        levelBuilder.c(balloon);
                    }
                }
            }

            // Reached on every accepted hit, including empty lists and unrecognised names.
            bump();
        }
    }
}
