/*
 * The mushroom that a "mush" hidden block spawns while the player's powerLevel is 0. It has a
 * physics body of its own, made from the physicsWorld and fixtureDef it is given. On the first
 * passing checkPickup, it sets powerLevel to 1, counts an item through
 * LevelBuilder.powerUpCollected and scores 100.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.items.Mushroom;

final class HiddenMushroomCollectable extends Mushroom {
    boolean collected = false;
    final HiddenBlockSpawner owner;

    HiddenMushroomCollectable(HiddenBlockSpawner parent, float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        this.owner = parent;
        super(x, y, region, vbo, physicsWorld, fixtureDef);
    }

    @Override
    public final void checkPickup() {
        // The collected flag makes this fire once, even though checkPickup is polled.
        if (!this.collected && this.owner.levelBuilder.player.a(this) && !this.owner.levelBuilder.player.dead) {
            remove();
            this.collected = true;
            // The power level is set to 1 whatever its current value. The mushroom only spawns
            // when the power level is 0.
            this.owner.levelBuilder.player.setPowerLevel(1);
            // powerUpCollected is static and counts on LevelBuilder.current, the level constructed
            // last, not on owner.levelBuilder.
            LevelBuilder.powerUpCollected();
            this.owner.levelBuilder.addToScore(100);
        }
    }
}
