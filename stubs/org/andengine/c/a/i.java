// Stand-in for the engine's loop modifier: runs its modifier again and again, for ever or a count
// of times.
package org.andengine.c.a;

public class i extends h {
    private final h modifier;
    private final int count;
    private int done;

    public i(h modifier) {
        this(modifier, -1);
    }

    public i(h modifier, int count) {
        super(0, 0, 0, DELAY, null);
        this.modifier = modifier;
        this.count = count;
    }

    @Override
    public float a(float pSecondsElapsed, Object pItem) {
        while (!c()) {
            float left = modifier.a(pSecondsElapsed, pItem);
            if (!modifier.c()) {
                return left;
            }
            done++;
            modifier.d();
            if (left == pSecondsElapsed) {
                return left;
            }
            pSecondsElapsed = left;
        }
        return pSecondsElapsed;
    }

    @Override
    public boolean c() {
        return count >= 0 && done >= count;
    }

    @Override
    public void d() {
        done = 0;
        modifier.d();
    }
}
