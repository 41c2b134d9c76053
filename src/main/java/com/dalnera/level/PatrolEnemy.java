/*
 * Enemy body owned by a PatrolEnemyHolder. checkCollisions first steers through
 * holder.owner.facingLeft using LevelBuilder.resolveDirection and DirectionMap, then tests
 * levelBuilder.bullets for overlaps. All state it touches lives on holder.owner and its
 * levelBuilder.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class PatrolEnemy extends com.dalnera.objects.bodies.InteractiveBody {
    final PatrolEnemyHolder holder;

    PatrolEnemy(PatrolEnemyHolder parent,float x,float y,org.andengine.opengl.c.c.c region,org.andengine.opengl.d.e vbo,org.andengine.d.a.a.e physicsWorld,BodyDef.BodyType bodyType,FixtureDef fixtureDef,org.andengine.b.a.a_2 camera) {
        holder = parent;
        super(x,y,region,vbo,physicsWorld,bodyType,fixtureDef,camera);
    }

    @Override
    public final void checkCollisions() {
        // The resolveDirection result minus one indexes DirectionMap.map, so that result must be
        // at least 1. A mapped value of 1 sets facingLeft false, 2 or 3 set it true, and any other
        // value leaves it unchanged.
        switch(DirectionMap.map[LevelBuilder.resolveDirection(holder.owner.levelBuilder,holder.owner.levelBuilder.player,this,holder.owner.facingLeft,true)-1]) {
            case 1:
                holder.owner.facingLeft=false;
                break;
            case 2:
                holder.owner.facingLeft=true;
                break;
            case 3:
                holder.owner.facingLeft=true;
                break;
        }

        int i = 0;
        // Visits every entry in levelBuilder.bullets; a bullet whose body is inactive never counts
        // as a hit.
        while(i < holder.owner.levelBuilder.bullets.size()) {
            // Because of !destroyed, only the first overlapping active entry defeats this enemy and
            // is destroyed.
            if(!destroyed&&holder.owner.levelBuilder.bullets.get(i).body.isActive()&&a(holder.owner.levelBuilder.bullets.get(i))) {
                // The player's z() minus this body's z(), truncated to int; for example, 120.7 -
                // 100 gives 20. The sign tells which side the player is on.
                hitDirection = (int) (holder.owner.levelBuilder.player.z() - z());
                onBulletHit();

                holder.owner.levelBuilder.bullets.get(i).destroy();
            }
            i++;
        }
    }
}
