/*
 * Stores both arrays as given, without copying. size() is the length of xs, so ys must be at least
 * as long, and an index outside 0 to size()-1 throws.
 */
package com.dalnera.objects;

/** The points, in pixels, that a moving platform goes along, from the last back to the first. */
public class PlatformPath {
    private final float[] xs;
    private final float[] ys;

    public PlatformPath(float[] xs, float[] ys) {
        this.xs = xs;
        this.ys = ys;
    }

    public int size() {
        return xs.length;
    }

    public float x(int point) {
        return xs[point];
    }

    public float y(int point) {
        return ys[point];
    }
}
