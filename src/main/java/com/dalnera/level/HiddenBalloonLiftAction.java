package com.dalnera.level;

import org.andengine.c.a.l;

final class HiddenBalloonLiftAction implements org.andengine.b.b.c {
    boolean grabbed;
    final HiddenBalloonSpawnAction this$2;

    HiddenBalloonLiftAction(HiddenBalloonSpawnAction parent) {
        this.this$2 = parent;
        this.grabbed = false;
    }

    @Override
    public final void d_() {
    }

    @Override
    public final void a_(float pSecondsElapsed) {
        // grabbed makes the grab happen once; later ticks do nothing. The player's A() must exceed
        // the balloon's A() minus half its D(), and the player must be alive.
        if (!this.grabbed && this.this$2.balloon.a(this.this$2.this$1.this$0.player) && this.this$2.this$1.this$0.player.A() > this.this$2.balloon.A() - (this.this$2.balloon.D() / 2.0f) && !this.this$2.this$1.this$0.player.dead) {
            this.grabbed = true;
            this.this$2.balloon.a(new l(2.0f, this.this$2.balloon.A(), 900.0f));
            this.this$2.this$1.this$0.player.grabBalloon(this.this$2.balloon, this.this$2.this$1.this$0.balloonLayer, this.this$2.this$1.this$0.balloonRope, this.this$2.this$1.this$0.balloonJoint);
        }
    }
}
