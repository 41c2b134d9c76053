// Stand-in for the engine's sound and music: there is no sound device, so it only knows whether
// it plays.
package org.andengine.a;

public class a {
    private boolean playing;

    /** Plays. */
    public void e() { playing = true; }

    /** Stops. */
    public void f() { playing = false; }

    public boolean g() { return playing; }
}
