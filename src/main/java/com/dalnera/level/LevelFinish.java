package com.dalnera.level;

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
    boolean active = false;
    final int index;
    final LevelBuilder this$0;

    LevelFinish(LevelBuilder builderVar, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e faOne, BodyDef.BodyType bodyType, FixtureDef mFixtureDef, org.andengine.b.a.a_2 shapeModifier, int z_index, Player sndOnDestroy, LevelBuilder builderVar2, int i) {
        this.this$0 = builderVar;
        this.index = i;
        super(x, y, region, vbo, faOne, bodyType, mFixtureDef, shapeModifier, z_index, sndOnDestroy, builderVar2);
    }

    @Override
    public final void checkCollisions() {
        // The switch array is indexed with the result minus one, so resolveDirection must return a
        // value from 1 upward. Outcome 1 clears active; outcomes 2 and 3 both set it. The flag is
        // passed back in on the next call.
        switch (DirectionMap.map[LevelBuilder.resolveDirection(this.this$0, this.this$0.player, this, this.active, true) - 1]) {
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
        for (int i = 0; i < this.this$0.bullets.size(); i++) {
            // Once destroyed, no further bullets are matched; each bullet that hits is destroyed
            // right after onBulletHit runs.
            if (!this.destroyed && this.this$0.bullets.get(i).body.isActive() && a(this.this$0.bullets.get(i))) {
                onBulletHit();
                this.this$0.bullets.get(i).destroy();
            }
        }
    }

    @Override
    public final void onTriggered() {
        this.this$0.finishReached = true;
        SharedPreferences preferences = ResourcesManager.getInstance().activity.getSharedPreferences("levels", 0);
        // The world number is levelId / 21 + 1, so levels 0 to 20 write world_unlocked1 and level
        // 21 writes world_unlocked2.
        preferences.edit().putBoolean("world_unlocked" + ((this.this$0.levelId / 21) + 1), true).commit();
        this.this$0.levelCompleted = true;
        // Only the finish with index 8 builds its own LevelCompleteWindow and unlocks the
        // game-finished achievement. Otherwise both paths run the same steps.
        if (this.index == 8) {
            LevelCompleteWindow lct = new LevelCompleteWindow(this.this$0.vbom);
            // The achievement call is made only when games are enabled and the client is
            // connected.
            if (!ResourcesManager.getInstance().gamesDisabled && ResourcesManager.getInstance().apiClient.isConnected()) {
                Games.Achievements.unlock(ResourcesManager.getInstance().apiClient, ResourcesManager.getInstance().activity.getString(R.string.achievement_game_finished));
            }
            this.this$0.addToScore(7000);
            this.this$0.player.e();
            if (this.this$0.music != null) {
                this.this$0.music.f();
            }
            if (this.this$0.resourcesManager.levelCompleteSound != null) {
                this.this$0.resourcesManager.levelCompleteSound.e();
            }
            this.this$0.player.finished = true;
            // The life bonus is added after the 7000 finish points and before display, so the
            // window shows the total. For example, 3 lives adds 1500.
            this.this$0.score += this.this$0.player.lives * 500;
            lct.display(this.this$0, this.this$0.camera, this.this$0.levelId, this.this$0.score, this.this$0.starsEarned, this.this$0.coins, this.this$0.enemiesKilled, this.this$0.itemsFound, this.this$0.hiddenBlocksFound);
            // The bullet count is saved on every finish, so it carries into later levels.
            preferences.edit().putInt("bullets", this.this$0.bulletCount).commit();
            finish(true);
            return;
        }
        this.this$0.addToScore(7000);
        this.this$0.player.e();
        if (this.this$0.music != null) {
            this.this$0.music.f();
        }
        if (this.this$0.resourcesManager.levelCompleteSound != null) {
            this.this$0.resourcesManager.levelCompleteSound.e();
        }
        this.this$0.player.finished = true;
        this.this$0.score += this.this$0.player.lives * 500;
        this.this$0.levelCompleteWindow.display(this.this$0, this.this$0.camera, this.this$0.levelId, this.this$0.score, this.this$0.starsEarned, this.this$0.coins, this.this$0.enemiesKilled, this.this$0.itemsFound, this.this$0.hiddenBlocksFound);
        preferences.edit().putInt("bullets", this.this$0.bulletCount).commit();
        finish(true);
    }

    @Override
    public final void trigger() {
        aF = false;
        // LevelFinishAction is the listener for this call; onTriggered is not called from here.
        b(new long[]{0, 0, 150, 150, 150, 150, 150, 150}, new LevelFinishAction(this));
    }
}
