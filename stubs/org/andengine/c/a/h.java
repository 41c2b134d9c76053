// Stand-in for the engine's entity modifier: changes a value of its entity from one figure to
// another over a duration (y, scale, alpha, or nothing for a delay) and tells its listener when it
// starts and when it ends.
package org.andengine.c.a;

import org.andengine.g.g.g;

public abstract class h implements g {
    public interface a_2 {
        /** Started; most listeners only hear the end. */
        default void a(Object pItem) {
        }

        void a(g pModifier, Object pItem);
    }

    static final int Y = 0, SCALE = 1, ALPHA = 2, DELAY = 3;
    private final float duration, from, to;
    private final int kind;
    private final a_2 listener;
    private float elapsed;
    private boolean started;

    h(float duration, float from, float to, int kind, a_2 listener) {
        this.duration = duration;
        this.from = from;
        this.to = to;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public float a(float pSecondsElapsed, Object pItem) {
        if (c()) {
            return pSecondsElapsed;
        }
        if (!started) {
            started = true;
            if (listener != null) {
                listener.a(pItem);
            }
        }
        float used = Math.min(pSecondsElapsed, duration - elapsed);
        elapsed += used;
        float value = duration == 0 ? to : from + (to - from) * elapsed / duration;
        org.andengine.c.a_2 entity = (org.andengine.c.a_2) pItem;
        switch (kind) {
            case Y:
                entity.g(entity.z(), value);
                break;
            case SCALE:
                entity.h(value);
                break;
            case ALPHA:
                entity.i(value);
                break;
            default:
                break;
        }
        if (c() && listener != null) {
            listener.a(this, pItem);
        }
        return pSecondsElapsed - used;
    }

    @Override
    public boolean c() {
        return started && elapsed >= duration;
    }

    @Override
    public void d() {
        elapsed = 0;
        started = false;
    }
}
