// Stand-in for Box2D's fixture definition: the figures a body's fixture is made with.
package com.badlogic.gdx.physics.box2d;

public class FixtureDef {
    /**
     * Friction starts at 0 here, not at libGDX's default of 0.2.
     */
    public float density, restitution, friction;
    public boolean isSensor;
    public short categoryBits, maskBits;
}
