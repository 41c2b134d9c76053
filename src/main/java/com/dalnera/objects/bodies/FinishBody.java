/*
 * Keeps the player and level it was given and applies zIndex with b(). InteractiveBody's per-frame
 * loop still calls checkCollisions. onBulletHit is cut down to setting destroyed, so unlike an
 * enemy the finish is neither counted nor thrown. finish(won) is what a subclass calls to stop the
 * player and, on a win, call the level's d_().
 */
package com.dalnera.objects.bodies;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.level.LevelBuilder;
import com.dalnera.objects.Player;

/** The finish of a level: touched by the player, it ends the level. */
public abstract class FinishBody extends InteractiveBody {
    private final Player player;
    private final LevelBuilder level;

    protected FinishBody(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int zIndex, Player player, LevelBuilder level) {
        super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera);
        this.player = player;
        this.level = level;
        b(zIndex);
    }

    /** Called when the finish's animation has ended. */
    public abstract void onTriggered();

    /** The finish takes a bullet but is not beaten: it only takes no more. */
    @Override
    public void onBulletHit() {
        destroyed = true;
    }

    /** The player stops at the finish; a won level stops its world and clock too. */
    public void finish(boolean won) {
        player.body.setLinearVelocity(0, 0);
        if (won) {
            level.d_();
        }
    }
}
