// Stand-in for the engine's physics factory: fixture definitions and box bodies, given in pixels.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public final class d {
    public static final float PIXELS_PER_METER = 32;

    public static FixtureDef a(float density, float elasticity, float friction, boolean sensor, short category, short mask) {
        FixtureDef def = new FixtureDef();
        def.density = density;
        def.restitution = elasticity;
        def.friction = friction;
        def.isSensor = sensor;
        def.categoryBits = category;
        def.maskBits = mask;
        return def;
    }

    /** A box body centred at x, y. */
    public static Body a(e world, float x, float y, float width, float height, BodyDef.BodyType type, FixtureDef def) {
        // Width, height and the fixture definition are ignored: no fixture is attached, unlike the
        // engine, which gives the body a box fixture of that size built from the definition.
        Body body = new Body(type, x / PIXELS_PER_METER, y / PIXELS_PER_METER);
        world.bodies.add(body);
        return body;
    }

    /** A box body in the place of the entity. */
    public static Body a(e world, org.andengine.c.a_2 entity, BodyDef.BodyType type, FixtureDef def) {
        return a(world, entity.z(), entity.A(), entity.B(), entity.D(), type, def);
    }
}
