package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.objects.bodies.InteractiveBody;

final class InteractiveEnemy extends InteractiveBody {
    final InteractiveEnemyHolder this$2;

    InteractiveEnemy(InteractiveEnemyHolder parent, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e faOne, BodyDef.BodyType bodyType, FixtureDef mFixtureDef, org.andengine.b.a.a_2 shapeModifier) {
        this.this$2 = parent;
        super(x, y, region, vbo, faOne, bodyType, mFixtureDef, shapeModifier);
    }

    @Override
    public final void checkCollisions() {
        // The active flag is read from and written to the enclosing InteractiveEnemyHolder's parent,
        // not this object, so state survives per parent. As in other bodies, outcome 1 clears it
        // and outcomes 2 and 3 set it.
        switch (DirectionMap.map[LevelBuilder.resolveDirection(this.this$2.this$1.this$0, this.this$2.this$1.this$0.player, this, this.this$2.this$1.active, true) - 1]) {
            case 1:
                this.this$2.this$1.active = false;
                break;
            case 2:
                this.this$2.this$1.active = true;
                break;
            case 3:
                this.this$2.this$1.active = true;
                break;
        }
        for (int i = 0; i < this.this$2.this$1.this$0.bullets.size(); i++) {
            if (!this.destroyed && this.this$2.this$1.this$0.bullets.get(i).body.isActive() && a(this.this$2.this$1.this$0.bullets.get(i))) {
                // hitDirection is set before onBulletHit so the handler sees -1 for every bullet
                // hit.
                this.hitDirection = -1;
                onBulletHit();
                this.this$2.this$1.this$0.bullets.get(i).destroy();
            }
        }
    }
}
