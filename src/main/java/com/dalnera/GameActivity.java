/*
 * Ties a level to the activity lifecycle. onCreate loads the shared ResourcesManager first,
 * because LevelBuilder's field initializers read from it. It then records the gamesDisabled extra,
 * builds the level and starts the frame Runnable. That Runnable reposts itself on the main looper
 * until onDestroy removes it.
 */
package com.dalnera;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.dalnera.level.LevelBuilder;
import com.dalnera.manager.ResourcesManager;

/**
 * The start: prepares the resources, signs in to Play Games unless it is disabled, builds the
 * level of the intent's "level" (0 when absent) and runs it at a fixed step from the main looper.
 */
public class GameActivity extends Activity {
    /**
     * One value serves as both the repost delay and the simulated step, so each frame passes 0.033
     * seconds to the level however late it actually ran.
     */
    private static final int STEP_MS = 33;
    LevelBuilder level;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            level.a_(STEP_MS / 1000f);
            handler.postDelayed(this, STEP_MS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResourcesManager resourcesManager = ResourcesManager.getInstance();
        resourcesManager.load(this);
        resourcesManager.gamesDisabled = getIntent().getBooleanExtra("gamesDisabled", false);
        if (!resourcesManager.gamesDisabled) {
            resourcesManager.apiClient.connect();
        }
        level = new LevelBuilder(getIntent().getIntExtra("level", 0));
        handler.post(frame);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(frame);
        super.onDestroy();
    }
}
