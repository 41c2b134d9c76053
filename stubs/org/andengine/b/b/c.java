// Stand-in for the engine's update handler (obfuscated names as the game calls them).
package org.andengine.b.b;

public interface c {
    /** One frame of the given seconds. */
    void a_(float pSecondsElapsed);

    /** Back to the start. */
    void d_();
}
