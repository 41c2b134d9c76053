/*
 * The star that a "star" hidden block spawns at A() + 11. On the first passing checkPickup, it
 * removes itself, scores 250 and calls player.activateStar; unlike the diamond, it plays no
 * itemSound of its own.
 */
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
        if (!this.collected && this.owner.levelBuilder.player.a(this) && !this.owner.levelBuilder.player.dead) {
            remove();
            this.collected = true;
            // 250 points are added before the star effect starts.
            this.owner.levelBuilder.addToScore(250);
            // activateStar runs after addToScore, so scoreText already shows the 250 points.
            this.owner.levelBuilder.player.activateStar();
        }
    }
}
