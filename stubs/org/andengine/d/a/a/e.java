// Stand-in for the engine's physics world: an update handler that moves each active, non-static
// body by its velocity and puts the entity joined to it where the body is. No gravity, no
// collision solving.
package org.andengine.d.a.a;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Body;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class e implements org.andengine.b.b.c {
    public final List<Body> bodies = new ArrayList<>();
    private final Map<Body, org.andengine.c.a_2> joined = new LinkedHashMap<>();

    /** Joins the entity to the body, so that it follows it. */
    public void a(org.andengine.c.a_2 entity, Body body) { joined.put(body, entity); }

    @Override
    public void a_(float pSecondsElapsed) {
        for (Body body : new ArrayList<>(bodies)) {
            if (body.isActive() && body.getType() != BodyDef.BodyType.StaticBody) {
                body.setTransform(body.getPosition().a + body.getLinearVelocity().a * pSecondsElapsed,
                        body.getPosition().b + body.getLinearVelocity().b * pSecondsElapsed, 0);
                org.andengine.c.a_2 entity = joined.get(body);
                if (entity != null) {
                    // Only the position is copied here, whereas the engine's physics connector by
                    // default also copies the body's angle to the entity's rotation.
                    entity.g(body.getPosition().a * d.PIXELS_PER_METER, body.getPosition().b * d.PIXELS_PER_METER);
                }
            }
        }
    }

    @Override
    public void d_() {
        bodies.clear();
        joined.clear();
    }
}
