/*
 * The diamond that a hidden block with a "diamond" property spawns. When its checkPickup test
 * passes, it calls remove, sets collected and then adds 350 through the owning spawner's
 * levelBuilder, which is this class's only route to the level.
 */
package com.dalnera.level;

import com.dalnera.objects.items.Collectible;

final class HiddenDiamondCollectable extends Collectible {
    boolean collected = false;
    final HiddenBlockSpawner owner;

    /**
     * owner is assigned before super(...), so it is already set if the Collectible constructor
     * calls an overridden method.
     */
    HiddenDiamondCollectable(HiddenBlockSpawner parent, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vbo) {
        this.owner = parent;
        super(x, y, textureRegion, vbo);
    }

    @Override
    public final void checkPickup() {
        // A dead player cannot pick this up, and collected makes the 350 points count only once.
        if (!this.collected && this.owner.levelBuilder.player.a(this) && !this.owner.levelBuilder.player.dead) {
            remove();
            this.collected = true;
            // The sound is skipped when it did not load; scoring still happens.
            if (this.owner.levelBuilder.resourcesManager.itemSound != null) {
                this.owner.levelBuilder.resourcesManager.itemSound.e();
            }
            this.owner.levelBuilder.addToScore(350);
        }
    }
}
