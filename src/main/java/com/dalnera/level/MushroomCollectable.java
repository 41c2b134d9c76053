/*
 * Mushroom spawned by a CoinBlockSpawner for a player at power level 0. On the first overlap with
 * the living player it removes itself, sets power level 1, calls the static
 * LevelBuilder.powerUpCollected, and adds 100 points.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.FixtureDef;

final class MushroomCollectable extends com.dalnera.objects.items.Mushroom {
    final CoinBlockSpawner spawner;
    /**
     * Set once and never cleared, so repeated checkPickup calls cannot grant the power-up or the
     * points twice.
     */
    boolean done=false;

    MushroomCollectable(CoinBlockSpawner parent,float x,float y,org.andengine.opengl.c.c.b region,org.andengine.opengl.d.e vbo,org.andengine.d.a.a.e physicsWorld,FixtureDef fixtureDef) {
        spawner = parent;
        super(x, y, region, vbo,physicsWorld,fixtureDef);
    }

    @Override
    public final void checkPickup()
    {

        if(!done&&spawner.levelBuilder.player.a(this)&&!spawner.levelBuilder.player.dead)
        {
            remove();
            done=true;
            spawner.levelBuilder.player.setPowerLevel(1);
            LevelBuilder.powerUpCollected();
            spawner.levelBuilder.addToScore(100);

        }
    }

}
