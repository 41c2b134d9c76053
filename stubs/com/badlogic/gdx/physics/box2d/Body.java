// Stand-in for Box2D's body: position and linear velocity in metres, active flag, type, user data.
// The world moves it; there is no gravity and no collision solving.
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class Body {
    private final Vector2 position = new Vector2(), velocity = new Vector2();
    private final BodyDef.BodyType type;
    private boolean active = true;
    private Object userData;

    public Body(BodyDef.BodyType type, float x, float y) {
        this.type = type;
        setTransform(x, y, 0);
    }

    public Vector2 getPosition() { return position; }

    public Vector2 getLinearVelocity() { return velocity; }

    public void setLinearVelocity(float x, float y) {
        velocity.a = x;
        velocity.b = y;
    }

    /**
     * The angle is ignored here, while Box2D also sets the body's rotation.
     */
    public void setTransform(float x, float y, float angle) {
        position.a = x;
        position.b = y;
    }

    public BodyDef.BodyType getType() { return type; }

    public boolean isActive() { return active; }

    public void setActive(boolean active) { this.active = active; }

    public Object getUserData() { return userData; }

    public void setUserData(Object userData) { this.userData = userData; }
}
