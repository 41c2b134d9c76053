/*
 * The first callback moves the body right by 2 divided by PIXELS_PER_METER and the second moves it
 * back by the same amount, each keeping y and setting the angle to 0. The calls must come in
 * pairs, or the body ends up shifted.
 */
package com.dalnera.objects;

/** Listener of each 0.05 second step of a falling platform's shake: 2 to the side and back. */
public final class FallingPlatformShakeAction implements org.andengine.c.a.h.a_2 {
    private static final float SHIFT = 2 / org.andengine.d.a.a.d.PIXELS_PER_METER;
    final FallingPlatform platform;

    public FallingPlatformShakeAction(FallingPlatform platform) {
        this.platform = platform;
    }

    @Override
    public void a(Object pItem) {
        platform.body.setTransform(platform.body.getPosition().a + SHIFT, platform.body.getPosition().b, 0);
    }

    @Override
    public void a(org.andengine.g.g.g pModifier, Object pItem) {
        platform.body.setTransform(platform.body.getPosition().a - SHIFT, platform.body.getPosition().b, 0);
    }
}
