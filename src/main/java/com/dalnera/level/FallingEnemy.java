/*
 * Moving platform that always passes 2 and 0 as fixed arguments to its superclass. Its
 * checkTrigger adds a FallingEnemyAction, wrapped with a 0.05 delay value, whenever the living
 * player stands on it.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.PlatformPath;

final class FallingEnemy extends com.dalnera.objects.MovingPlatform {
    final LevelBuilder levelBuilder;

    FallingEnemy(LevelBuilder level,float x,float y,org.andengine.opengl.c.c.c region,org.andengine.opengl.d.e vbo,org.andengine.d.a.a.e physicsWorld,BodyDef.BodyType bodyType,FixtureDef fixtureDef,org.andengine.b.a.a_2 camera,PlatformPath path,int zIndex)
    {
        levelBuilder = level;
        super(x,y,region,vbo,physicsWorld,bodyType,fixtureDef,camera,2,path,0,zIndex);
    }

    /**
     * Required: player.a(this), player.A() - player.D()/2 + D()/2 + 5 > A(), velocity b <= 0, and
     * the player alive. For example, player.A() = 200, player.D() = 64 and D() = 32 give 189, so
     * A() must be below 189.
     */
    @Override
    public final void checkTrigger() {
        // the player is standing on top and not moving upwards
        if(levelBuilder.player.a(this)&&levelBuilder.player.A()-levelBuilder.player.D()/2+D()/2+5>A()&&levelBuilder.player.body.getLinearVelocity().b<=0&&!levelBuilder.player.dead)
            a(new org.andengine.b.b.b.b(0.05f, new FallingEnemyAction(this)));
    }
}
