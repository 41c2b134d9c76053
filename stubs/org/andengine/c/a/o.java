// Stand-in for the engine's scale modifier.
package org.andengine.c.a;

public class o extends h {
    public o(float duration, float from, float to) {
        super(duration, from, to, SCALE, null);
    }
}
