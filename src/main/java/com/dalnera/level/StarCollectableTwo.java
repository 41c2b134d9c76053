package com.dalnera.level;

/**
 * Star spawned from a brick. The done flag limits the pickup to once: 250 points and collectStar.
 */
final class StarCollectableTwo extends com.dalnera.objects.items.Star {
    final BrickSpawner spawner;
    boolean done = false;

    StarCollectableTwo(BrickSpawner o, float cx, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        spawner = o;
        super(cx, y, region, vbo);
    }

    @Override
    public final void checkPickup()
    {

        if(!done&&spawner.levelBuilder.player.a(this)&&!spawner.levelBuilder.player.dead)
        {
            remove();
            done=true;
            spawner.levelBuilder.addToScore(250);

            spawner.levelBuilder.player.activateStar();
        }
    }

}
