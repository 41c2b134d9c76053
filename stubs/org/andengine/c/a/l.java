// Stand-in for the engine's move-y modifier.
package org.andengine.c.a;

public class l extends h {
    public l(float duration, float fromY, float toY) {
        this(duration, fromY, toY, null);
    }

    public l(float duration, float fromY, float toY, a_2 listener) {
        super(duration, fromY, toY, Y, listener);
    }
}
