package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.items.Mushroom;

final class HiddenMushroomCollectable extends Mushroom {
    boolean collected = false;
    final HiddenBlockSpawner owner;

    HiddenMushroomCollectable(HiddenBlockSpawner parent, float x, float y, org.andengine.opengl.c.c.b texParT, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e faTwo, FixtureDef mFixtureDef) {
        this.owner = parent;
        super(x, y, texParT, vbo, faTwo, mFixtureDef);
    }

    @Override
    public final void checkPickup() {
        // The collected flag makes this fire once, even though checkPickup is polled.
        if (!this.collected && this.owner.this$0.player.a(this) && !this.owner.this$0.player.dead) {
            remove();
            this.collected = true;
            // The power level is set to 1 whatever its current value. The mushroom only spawns
            // when the power level is 0.
            this.owner.this$0.player.setPowerLevel(1);
            LevelBuilder.powerUpCollected();
            this.owner.this$0.addToScore(100);
        }
    }
}
