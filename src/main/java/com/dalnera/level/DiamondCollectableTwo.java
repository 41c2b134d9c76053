/*
 * Diamond spawned by a BrickSpawner. On the first overlap with the living player, checkPickup
 * removes it, plays itemSound if loaded, and adds 350 points.
 */
package com.dalnera.level;

final class DiamondCollectableTwo extends com.dalnera.objects.items.Collectible {
    final BrickSpawner spawner;
    /**
     * Set once and never cleared, so checkPickup pays out at most once even if called after
     * remove().
     */
    boolean done = false;

    DiamondCollectableTwo(BrickSpawner parent, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        spawner = parent;
        super(x, y, region, vbo);
    }

    @Override
    public final void checkPickup()
    {
        if(!done&&spawner.levelBuilder.player.a(this)&&!spawner.levelBuilder.player.dead)
        {
            remove();
            done=true;
            if(spawner.levelBuilder.resourcesManager.itemSound!=null)
                spawner.levelBuilder.resourcesManager.itemSound.e();
            spawner.levelBuilder.addToScore(350);
        }
    }
}
