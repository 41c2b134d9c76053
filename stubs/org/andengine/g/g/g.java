// Stand-in for the engine's modifier: something that runs over time on an item.
package org.andengine.g.g;

/**
 * The engine's modifiers return the seconds they used from an update, not the seconds left over.
 */
public interface g {
    /** Runs for up to the given seconds and returns the seconds it did not use. */
    float a(float pSecondsElapsed, Object pItem);

    /** Whether it has ended. */
    boolean c();

    /** Back to the start. */
    void d();
}
