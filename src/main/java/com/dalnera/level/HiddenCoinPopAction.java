package com.dalnera.level;

/** 0.1 seconds after a coin from a hidden block: the coin counter pulses. */
final class HiddenCoinPopAction implements org.andengine.b.b.b.a_2 {
    final HiddenBlockSpawner this$1;

    HiddenCoinPopAction(HiddenBlockSpawner parent) {
        this.this$1 = parent;
    }

    @Override
    public void a(org.andengine.b.b.b.b pTimerHandler) {
        this$1.this$0.pulseCoinCounter();
    }
}
