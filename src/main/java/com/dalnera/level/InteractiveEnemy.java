/*
 * The body that a "body" map object becomes. Each checkCollisions call asks
 * LevelBuilder.resolveDirection whether the player's touch is absent, new or ongoing, keeps the
 * answer in its spawner's active flag, and then tests every active bullet. A new touch triggers
 * the body only once, because active stays true until the touch ends.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.bodies.InteractiveBody;

final class InteractiveEnemy extends InteractiveBody {
    final InteractiveEnemyHolder holder;

    InteractiveEnemy(InteractiveEnemyHolder holder, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        this.holder = holder;
        super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera);
    }

    @Override
    public final void checkCollisions() {
        // The active flag is read from and written to the holder's owner, not this
        // object, so state survives per owner. As in other bodies, outcome 1 clears it
        // and outcomes 2 and 3 set it.
        switch (DirectionMap.map[LevelBuilder.resolveDirection(this.holder.owner.levelBuilder, this.holder.owner.levelBuilder.player, this, this.holder.owner.active, true) - 1]) {
            // For example, touching on two frames and then parting gives 2, which calls trigger
            // and sets active, then 3, then 1, which clears it, so the next touch triggers again.
            case 1:
                this.holder.owner.active = false;
                break;
            case 2:
                this.holder.owner.active = true;
                break;
            case 3:
                this.holder.owner.active = true;
                break;
        }
        // !this.destroyed is tested again for each bullet, so once it is true the remaining
        // bullets are left alone. Bullets whose bodies are inactive are skipped.
        for (int i = 0; i < this.holder.owner.levelBuilder.bullets.size(); i++) {
            if (!this.destroyed && this.holder.owner.levelBuilder.bullets.get(i).body.isActive() && a(this.holder.owner.levelBuilder.bullets.get(i))) {
                // hitDirection is set before onBulletHit so the handler sees -1 for every bullet
                // hit.
                this.hitDirection = -1;
                onBulletHit();
                this.holder.owner.levelBuilder.bullets.get(i).destroy();
            }
        }
    }
}
