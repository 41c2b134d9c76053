package com.dalnera.level;

/**
 * Star spawned from a coin block. The done flag limits the pickup to once: 250 points and
 * activateStar.
 */
final class StarCollectable extends com.dalnera.objects.items.Star {
    final CoinBlockSpawner spawner;
    boolean done=false;

    StarCollectable(CoinBlockSpawner parent,float x,float y,org.andengine.opengl.c.c.c region,org.andengine.opengl.d.e vbo) {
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
            spawner.levelBuilder.addToScore(250);

            spawner.levelBuilder.player.activateStar();
        }
    }

}
