// Stand-in for Box2D's vector (a: x, b: y), as the game's obfuscated build names it.
package com.badlogic.gdx.math;

public class Vector2 {
    public float a, b;
}
