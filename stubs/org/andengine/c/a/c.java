// Stand-in for the engine's delay modifier: changes nothing, ends after its duration.
package org.andengine.c.a;

public class c extends h {
    public c(float duration, h.a_2 listener) {
        super(duration, 0, 0, DELAY, listener);
    }
}
