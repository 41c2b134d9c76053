/*
 * Flower spawned by BrickSpawner when a "mush" reward is hit by a player whose power level is not
 * 0. On an overlap within the position bounds it raises power level 0 to 1 and positive levels to
 * 2, calls updatePowerState and powerUpCollected, and adds 100 points, once.
 */
package com.dalnera.level;

final class MushroomEnemyTriggerTwo extends com.dalnera.objects.items.Flower {
    final BrickSpawner spawner;
    boolean done=false;

    MushroomEnemyTriggerTwo(BrickSpawner parent,float x,float y,org.andengine.opengl.c.c.c region,org.andengine.opengl.d.e vbo) {
        spawner = parent;
        super(x, y, region, vbo);
    }

    @Override
    public final void checkPickup()
    {
        if(!done&&spawner.levelBuilder.player.a(this)&&!spawner.levelBuilder.player.dead)
        {
            // Extra bounds: player.A() >= A(), and |player.z() - z()| < B()/2 + 10. For example,
            // B() = 32 allows gaps under 26. An overlap outside these bounds does nothing.
            if(spawner.levelBuilder.player.A()>=A()
            &&spawner.levelBuilder.player.z()+10.0f>z()-B()/2
            &&spawner.levelBuilder.player.z()-10.0f<z()+B()/2)
            {
                remove();
                done=true;
                // A negative power level matches neither branch, but still reaches
                // updatePowerState and the score.
                if(spawner.levelBuilder.player.powerLevel==0)
                {
                spawner.levelBuilder.player.setPowerLevel(1);
                }
                else if (spawner.levelBuilder.player.powerLevel>0)
                {
                    spawner.levelBuilder.player.setPowerLevel(2);
                }

                spawner.levelBuilder.player.updatePowerState();
                LevelBuilder.powerUpCollected();
                spawner.levelBuilder.addToScore(100);
            }
        }
    }
}
