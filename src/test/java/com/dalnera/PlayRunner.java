/*
 * Plays one level under Robolectric and prints the HUD texts. The level and the number of seconds
 * come from system properties (defaults 0 and 60). Each loop idles the main looper for one second
 * and prints a line, and a final line follows the loop. Unlike GameTest, it passes no
 * gamesDisabled extra.
 */
package com.dalnera;

import android.content.Intent;

import org.andengine.c.a_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The start: the host's part, run as -Dtest=PlayRunner -Dlevel=N -Dseconds=S. */
@RunWith(RobolectricTestRunner.class)
public class PlayRunner {
    @Test
    public void play() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class).putExtra("level", Integer.getInteger("level", 0));
        GameActivity activity = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        for (int second = 1; second <= Integer.getInteger("seconds", 60); second++) {
            // With -Dseconds=3 this prints lines for 1s, 2s and 3s, then the end line.
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            System.out.println(second + "s: " + hud(activity.level.hud));
        }
        System.out.println("end: " + hud(activity.level.hud) + (activity.level.player.dead ? " | the run has ended" : ""));
    }

    private static String hud(a_2 hud) {
        StringBuilder shown = new StringBuilder();
        for (a_2 text : hud.L()) {
            if (text.j() > 0) {
                // Only children whose j() is above zero are printed. Each of those is cast to b_2,
                // so every such HUD child must be of that class, and line breaks in the text
                // become spaces.
                shown.append(shown.length() == 0 ? "" : " | ").append(((org.andengine.c.f.b_2) text).getText().toString().replace('\n', ' '));
            }
        }
        return shown.toString();
    }
}
