/*
 * The flower that a "mush" hidden block spawns when the player's powerLevel is not 0 at hit time.
 * Its checkPickup adds a position test to the touch test. On a pass, and only once, it raises the
 * power level, refreshes the player's power state, counts the item in itemsFound and adds 100
 * points.
 */
package com.dalnera.level;

import com.dalnera.objects.items.Flower;

final class HiddenFlowerCollectable extends Flower {
    boolean collected = false;
    final HiddenBlockSpawner owner;

    HiddenFlowerCollectable(HiddenBlockSpawner parent, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vbo) {
        this.owner = parent;
        super(x, y, textureRegion, vbo);
    }

    @Override
    public final void checkPickup() {
        // Besides touching, player.A() must be at least this item's A(), and player.z() must lie
        // within B()/2 + 10 of z(). For example, with B() of 32 the allowed spread is 26.
        if (!this.collected && this.owner.levelBuilder.player.a(this) && !this.owner.levelBuilder.player.dead && this.owner.levelBuilder.player.A() >= A() && this.owner.levelBuilder.player.z() + 10.0f > z() - (B() / 2.0f) && this.owner.levelBuilder.player.z() - 10.0f < z() + (B() / 2.0f)) {
            // For example, with z() 200 and B() 32, the test needs player.z() strictly between 174
            // and 226.
            remove();
            this.collected = true;
            // Level 0 becomes 1 and any higher level becomes 2. A negative level is left
            // unchanged, yet powerUp still runs.
            if (this.owner.levelBuilder.player.powerLevel == 0) {
                this.owner.levelBuilder.player.setPowerLevel(1);
            } else if (this.owner.levelBuilder.player.powerLevel > 0) {
                this.owner.levelBuilder.player.setPowerLevel(2);
            }
            // Unlike HiddenMushroomCollectable, this pickup calls updatePowerState after setting
            // the level, so both 1 to 2 and 2 to 2 go through it.
            this.owner.levelBuilder.player.updatePowerState();
            LevelBuilder.powerUpCollected();
            this.owner.levelBuilder.addToScore(100);
        }
    }
}
