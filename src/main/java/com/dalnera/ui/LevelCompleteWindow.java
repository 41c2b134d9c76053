/*
 * Builds the end-of-level panel: display() centres it on the camera's midpoints, adds seven texts
 * for the figures in a fixed order and attaches the panel to the given level.
 */
package com.dalnera.ui;

import com.dalnera.manager.ResourcesManager;

/** The window shown at the end of a level: the level's figures, one text each. */
public class LevelCompleteWindow extends org.andengine.c.b_2 {
    private final org.andengine.opengl.d.e vbom;

    public LevelCompleteWindow(org.andengine.opengl.d.e vbom) {
        super(0, 0, 650, 400, vbom);
        this.vbom = vbom;
    }

    public void display(org.andengine.c.a_2 level, org.andengine.b.a.a_2 camera, int levelId, int score, int stars, int coins, int enemiesKilled, int itemsFound, int hiddenBlocksFound) {
        g((camera.b() + camera.c()) / 2, (camera.d() + camera.e()) / 2);
        // FinishTest reads the texts in this order; levelId 0 is shown as 1 because of the + 1.
        int[] figures = {levelId + 1, score, stars, coins, enemiesKilled, itemsFound, hiddenBlocksFound};
        for (int i = 0; i < figures.length; i++) {
            // Each text sits 50 lower than the one before: i = 0 is 50 below A() + D() / 2 and i =
            // 6 is 350 below; every call to display() adds seven more texts.
            c(new org.andengine.c.f.b_2(z(), A() + D() / 2 - 50 * (i + 1), ResourcesManager.getInstance().font, String.valueOf(figures[i]), vbom));
        }
        level.c(this);
    }
}
