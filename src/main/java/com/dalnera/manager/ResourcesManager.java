/*
 * Keeps one shared instance, reached through getInstance, whose public fields levels and objects
 * read directly. load(activity) must run before any field is used, since every field except
 * gamesDisabled stays null until then. It fills the camera at 0,0 sized 800 by 480, along with the
 * buffer manager, font, API client, eight sounds and the regions.
 */
package com.dalnera.manager;

import android.app.Activity;

import com.google.android.gms.common.api.GoogleApiClient;

import org.andengine.opengl.c.c.b;
import org.andengine.opengl.c.c.c;

/**
 * What every level shares: the activity, camera, buffer manager, font, sounds, music and texture
 * regions, and the Play Games client. The engine stand-in draws and plays nothing, so the regions
 * are only sized here and the sounds are stand-ins.
 */
public class ResourcesManager {
    /**
     * Created when the class loads, so getInstance never returns null, even before load has run.
     */
    private static final ResourcesManager INSTANCE = new ResourcesManager();

    public Activity activity;
    public org.andengine.b.a.a_2 camera;
    public org.andengine.opengl.d.e vbom;
    public org.andengine.opengl.b.a font;
    public GoogleApiClient apiClient;
    /**
     * LevelFinish reads this before any achievement call. load does not set it, so it keeps its
     * default false until assigned.
     */
    public boolean gamesDisabled;
    public org.andengine.a.a bumpSound, powerUpSound, itemSound, balloonSound, breakSound, levelCompleteSound, hurryUpSound, music;
    public c coinRegion, starRegion, diamondRegion, flowerRegion, enemyRegion;
    public b mushroomRegion, balloonRegion, playerRegion, blockRegion, hiddenBlockRegion, platformRegion, finishRegion;

    public static ResourcesManager getInstance() {
        return INSTANCE;
    }

    /**
     * Must run with the running activity before a level is built. Calling it again replaces every
     * object, while references already handed out keep the old ones.
     */
    public void load(Activity activity) {
        this.activity = activity;
        camera = new org.andengine.b.a.a_2(0, 0, 800, 480);
        vbom = new org.andengine.opengl.d.e();
        font = new org.andengine.opengl.b.a();
        apiClient = new GoogleApiClient();
        bumpSound = new org.andengine.a.a();
        powerUpSound = new org.andengine.a.a();
        itemSound = new org.andengine.a.a();
        balloonSound = new org.andengine.a.a();
        breakSound = new org.andengine.a.a();
        levelCompleteSound = new org.andengine.a.a();
        hurryUpSound = new org.andengine.a.a();
        music = new org.andengine.a.a();
        // Every c region here is square: 32 for the pickups and 64 for the enemy.
        coinRegion = new c(32, 32);
        starRegion = new c(32, 32);
        diamondRegion = new c(32, 32);
        flowerRegion = new c(32, 32);
        enemyRegion = new c(64, 64);
        mushroomRegion = new b(32, 32, 1);
        balloonRegion = new b(48, 64, 2);
        // small, big and powered
        playerRegion = new b(32, 64, 3);
        // whole, spent and broken, for two variants
        blockRegion = new b(64, 64, 6);
        hiddenBlockRegion = new b(64, 64, 2);
        platformRegion = new b(128, 32, 3);
        finishRegion = new b(64, 128, 8);
    }
}
