// Stand-in for the engine's sequence modifier: runs its modifiers one after the other.
package org.andengine.c.a;

public class p extends h {
    private final h[] modifiers;
    private int index;

    public p(h... modifiers) {
        super(0, 0, 0, DELAY, null);
        this.modifiers = modifiers;
    }

    @Override
    public float a(float pSecondsElapsed, Object pItem) {
        while (index < modifiers.length) {
            pSecondsElapsed = modifiers[index].a(pSecondsElapsed, pItem);
            if (!modifiers[index].c()) {
                break;
            }
            index++;
        }
        return pSecondsElapsed;
    }

    @Override
    public boolean c() {
        return index == modifiers.length;
    }

    @Override
    public void d() {
        index = 0;
        for (h modifier : modifiers) {
            modifier.d();
        }
    }
}
