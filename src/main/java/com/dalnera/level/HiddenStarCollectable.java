package com.dalnera.level;

import com.dalnera.objects.items.Star;

final class HiddenStarCollectable extends Star {
    boolean collected = false;
    final HiddenBlockSpawner owner;

    HiddenStarCollectable(HiddenBlockSpawner parent, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vbo) {
        this.owner = parent;
        super(x, y, textureRegion, vbo);
    }

    @Override
    public final void checkPickup() {
        // collected guards against scoring twice because checkPickup keeps being called. A dead
        // player cannot collect.
        if (!this.collected && this.owner.this$0.player.a(this) && !this.owner.this$0.player.dead) {
            remove();
            this.collected = true;
            // 250 points are added before the star effect starts.
            this.owner.this$0.addToScore(250);
            this.owner.this$0.player.activateStar();
        }
    }
}
