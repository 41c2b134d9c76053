/*
 * Ends a level when its finish is reached. checkCollisions keeps a flag updated through
 * resolveDirection and absorbs bullets, and trigger starts a b() call whose listener,
 * LevelFinishAction, later calls onTriggered. onTriggered marks the level finished and saves the
 * world unlock and bullet count to the "levels" preferences. It then scores the finish and the
 * lives left, shows a completion window and stops the player and level through finish(true).
 */
package com.dalnera.level;

import android.content.Context;
import android.content.SharedPreferences;

import com.arekdudek.sketchy.adventure.R;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.google.android.gms.games.Games;
import com.dalnera.manager.ResourcesManager;
import com.dalnera.objects.Player;
import com.dalnera.objects.bodies.FinishBody;
import com.dalnera.ui.LevelCompleteWindow;

final class LevelFinish extends FinishBody {
    /**
     * Starts false, which is the value resolveDirection receives on the first frame.
     */
    boolean active = false;
    final int index;
    final LevelBuilder levelBuilder;

    /**
     * Takes the level twice. levelBuilder is kept here for this class's own reads and writes,
     * while player and level go to FinishBody, whose finish() uses them.
     */
    LevelFinish(LevelBuilder levelBuilder, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, int zIndex, Player player, LevelBuilder level, int index) {
        this.levelBuilder = levelBuilder;
        this.index = index;
        super(x, y, region, vbo, physicsWorld, bodyType, fixtureDef, camera, zIndex, player, level);
    }

    @Override
    public final void checkCollisions() {
        // The switch array is indexed with the result minus one, so resolveDirection must return a
        // value from 1 upward. Outcome 1 clears active; outcomes 2 and 3 both set it. The flag is
        // passed back in on the next call.
        switch (DirectionMap.map[LevelBuilder.resolveDirection(this.levelBuilder, this.levelBuilder.player, this, this.active, true) - 1]) {
            case 1:
                this.active = false;
                break;
            case 2:
                this.active = true;
                break;
            case 3:
                this.active = true;
                break;
        }
        // Bullets whose body is inactive are skipped, so a bullet already passed to destroy(),
        // which sets its body inactive, is not matched again.
        for (int i = 0; i < this.levelBuilder.bullets.size(); i++) {
            // Once destroyed, no further bullets are matched; each bullet that hits is destroyed
            // right after onBulletHit runs.
            if (!this.destroyed && this.levelBuilder.bullets.get(i).body.isActive() && a(this.levelBuilder.bullets.get(i))) {
                // LevelFinish does not override onBulletHit, so this is FinishBody's version: it
                // only sets destroyed, with no enemy count and no velocity change.
                onBulletHit();
                this.levelBuilder.bullets.get(i).destroy();
            }
        }
    }

    @Override
    public final void onTriggered() {
        // finishReached and levelCompleted are both set on every finish, whichever of the two
        // paths below runs.
        this.levelBuilder.finishReached = true;
        // Every write in this method goes to the private "levels" file through commit(), which
        // writes synchronously before returning.
        SharedPreferences preferences = ResourcesManager.getInstance().activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
        // The world number is levelId / 21 + 1, so levels 0 to 20 write world_unlocked1 and level
        // 21 writes world_unlocked2.
        preferences.edit().putBoolean("world_unlocked" + ((this.levelBuilder.levelId / 21) + 1), true).commit();
        this.levelBuilder.levelCompleted = true;
        // Only the finish with index 8 builds its own LevelCompleteWindow and unlocks the
        // game-finished achievement. Otherwise both paths run the same steps.
        if (this.index == 8) {
            // A new window is built here instead of using levelBuilder.levelCompleteWindow, which
            // only the other path shows.
            LevelCompleteWindow window = new LevelCompleteWindow(this.levelBuilder.vbom);
            // The achievement call is made only when games are enabled and the client is
            // connected.
            if (!ResourcesManager.getInstance().gamesDisabled && ResourcesManager.getInstance().apiClient.isConnected()) {
                Games.Achievements.unlock(ResourcesManager.getInstance().apiClient, ResourcesManager.getInstance().activity.getString(R.string.achievement_game_finished));
            }
            // The 7000 goes through addToScore, while the life bonus below is added to score
            // directly.
            this.levelBuilder.addToScore(7000);
            this.levelBuilder.player.e();
            if (this.levelBuilder.music != null) {
                this.levelBuilder.music.f();
            }
            if (this.levelBuilder.resourcesManager.levelCompleteSound != null) {
                this.levelBuilder.resourcesManager.levelCompleteSound.e();
            }
            this.levelBuilder.player.finished = true;
            // The life bonus is added after the 7000 finish points and before display, so the
            // window shows the total. For example, 3 lives adds 1500.
            this.levelBuilder.score += this.levelBuilder.player.lives * 500;
            window.display(this.levelBuilder, this.levelBuilder.camera, this.levelBuilder.levelId, this.levelBuilder.score, this.levelBuilder.starsEarned, this.levelBuilder.coins, this.levelBuilder.enemiesKilled, this.levelBuilder.itemsFound, this.levelBuilder.hiddenBlocksFound);
            // The bullet count is saved on every finish, so it carries into later levels.
            preferences.edit().putInt("bullets", this.levelBuilder.bulletCount).commit();
            // finish(true) zeroes the player's velocity and calls the level's d_(). The return
            // keeps the shared steps below from running a second time.
            finish(true);
            return;
        }
        // Every other index runs the same sequence and shows the level's own levelCompleteWindow.
        this.levelBuilder.addToScore(7000);
        this.levelBuilder.player.e();
        if (this.levelBuilder.music != null) {
            this.levelBuilder.music.f();
        }
        if (this.levelBuilder.resourcesManager.levelCompleteSound != null) {
            this.levelBuilder.resourcesManager.levelCompleteSound.e();
        }
        this.levelBuilder.player.finished = true;
        // With 0 lives left, no bonus is added.
        this.levelBuilder.score += this.levelBuilder.player.lives * 500;
        this.levelBuilder.levelCompleteWindow.display(this.levelBuilder, this.levelBuilder.camera, this.levelBuilder.levelId, this.levelBuilder.score, this.levelBuilder.starsEarned, this.levelBuilder.coins, this.levelBuilder.enemiesKilled, this.levelBuilder.itemsFound, this.levelBuilder.hiddenBlocksFound);
        preferences.edit().putInt("bullets", this.levelBuilder.bulletCount).commit();
        finish(true);
    }

    /**
     * Overrides InteractiveBody.trigger, so touching the finish never runs the star, power-down or
     * death outcomes. It only clears aF and starts the b() call with eight long values.
     */
    @Override
    public final void trigger() {
        aF = false;
        // LevelFinishAction is the listener for this call; onTriggered is not called from here.
        b(new long[]{0, 0, 150, 150, 150, 150, 150, 150}, new LevelFinishAction(this));
    }
}
