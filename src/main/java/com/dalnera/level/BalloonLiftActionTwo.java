/*
 * Same one-shot lift as BalloonLiftAction, but for balloons from BalloonSpawnActionTwo. When the
 * living player overlaps the balloon with player.A() above balloon.A() minus half of balloon.D(),
 * a_ adds a modifier and calls grabBalloon.
 */
package com.dalnera.level;

import org.andengine.c.a.l;

final class BalloonLiftActionTwo implements org.andengine.b.b.c {
    final BalloonSpawnActionTwo parent;

    /**
     * Never reset, so the l modifier and grabBalloon run at most once per instance.
     */
    boolean applied;

    BalloonLiftActionTwo(BalloonSpawnActionTwo spawnAction)
    {
        parent=spawnAction;
        applied = false;
    }

    @Override
    public final void d_()
    {
    }

    @Override
    public final void a_(float pSecondsElapsed) {

        // Example: with balloon.A() = 500 and D() = 80, player.A() must exceed 460.
        // pSecondsElapsed is ignored.
        if( !applied && parent.balloon.a(parent.spawner.levelBuilder.player) && parent.spawner.levelBuilder.player.A()>parent.balloon.A()-parent.balloon.D()/2&&!parent.spawner.levelBuilder.player.dead)
        {
            applied = true;
            // Adds l(2, the balloon's current A(), 900) before handing the balloon, layer, rope
            // and joint to grabBalloon.
            parent.balloon.a(new l(2, parent.balloon.A(), 900));
            parent.spawner.levelBuilder.player.grabBalloon(parent.balloon,parent.spawner.levelBuilder.balloonLayer, parent.spawner.levelBuilder.balloonRope, parent.spawner.levelBuilder.balloonJoint);
        }

    }


}
