// Stand-in for the engine's animated sprite: a shape the size of one tile of its region, showing
// tile aM; while aF runs, the tiles advance over their durations (ms), looping or once, and the
// listener hears when a single run ends.
package org.andengine.c.e;

public class e extends org.andengine.c.b_2 {
    public interface a_2 {
        void a(e pAnimatedSprite);
    }

    public boolean aF;
    public int aM;
    private final org.andengine.opengl.c.c.c region;
    private long[] durations;
    private boolean loop;
    private a_2 listener;
    private int frame;
    private float frameTime;

    public e(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo) {
        super(x, y, region.b(), region.c(), vbo);
        this.region = region;
    }

    /** Number of tiles. */
    public int ac() { return region.d(); }

    /** Loops over every tile, 100 ms each. */
    public void J() {
        long[] each = new long[ac()];
        java.util.Arrays.fill(each, 100);
        start(each, true, null);
    }

    /** Runs once over the frames, then tells the listener. */
    public void b(long[] frameDurations, a_2 listener) {
        start(frameDurations, false, listener);
    }

    /** Stops the animation. */
    public void e() { aF = false; }

    private void start(long[] frameDurations, boolean loop, a_2 listener) {
        durations = frameDurations;
        this.loop = loop;
        this.listener = listener;
        frame = 0;
        frameTime = 0;
        aM = 0;
        aF = true;
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        if (!aF) {
            return;
        }
        frameTime += pSecondsElapsed * 1000;
        while (aF && frameTime >= durations[frame]) {
            frameTime -= durations[frame];
            if (frame + 1 < durations.length) {
                frame++;
            } else if (loop) {
                frame = 0;
            } else {
                aF = false;
                if (listener != null) {
                    listener.a(this);
                }
            }
        }
        aM = frame % ac();
    }
}
