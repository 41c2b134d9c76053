/*
 * The level scene and its rules in one place. The constructor sets current and reads the map in
 * load, where each object's type decides what is built and blocks fill blockGrid. It then shows
 * the starting time and creates the CountdownAction timer. Objects made here call back into it for
 * score, coins, grid removal, power-ups, touches and time-up. GameActivity calls a_ every 0.033
 * seconds, which reopens blockHitAllowed and places the camera from the player.
 */
package com.dalnera.level;

import android.content.Context;
import android.content.SharedPreferences;

import com.arekdudek.sketchy.adventure.R;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.dalnera.manager.ResourcesManager;
import com.dalnera.objects.HiddenBlock;
import com.dalnera.objects.ItemBlock;
import com.dalnera.objects.PlatformPath;
import com.dalnera.objects.Player;
import com.dalnera.objects.Projectile;
import com.dalnera.objects.bodies.InteractiveBody;
import com.dalnera.ui.LevelCompleteWindow;

import org.andengine.c.a_2;
import org.andengine.c.f.b_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A level: loads level/&lt;levelId&gt;.tmx from the assets, makes its objects, keeps its counters
 * and HUD, and runs its clock. Every frame the world moves, each object runs its own check, and
 * the camera follows the player.
 */
public class LevelBuilder extends a_2 {
    /**
     * Map cell size in pixels: object positions divided by 32 give grid rows and columns.
     */
    private static final int CELL = 32;
    public static final FixtureDef blockFixture = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false, (short) 1, (short) -1);
    /** The level being played. */
    public static LevelBuilder current;

    public final ResourcesManager resourcesManager = ResourcesManager.getInstance();
    public final org.andengine.b.a.a_2 camera = resourcesManager.camera;
    public final org.andengine.opengl.d.e vbom = resourcesManager.vbom;
    public final org.andengine.a.a music = resourcesManager.music;
    public final org.andengine.d.a.a.e physicsWorld = new org.andengine.d.a.a.e();
    public final a_2 itemLayer = new a_2();
    public final a_2 balloonLayer = new a_2();
    public final org.andengine.c.b_2 balloonRope = new org.andengine.c.b_2(0, 0, 2, 64, vbom);
    public final org.andengine.c.b_2 balloonJoint = new org.andengine.c.b_2(0, 0, 8, 8, vbom);
    public final a_2 hud = new a_2();
    public final b_2 timeText = new b_2(400, 440, resourcesManager.font, "", vbom);
    public final b_2 coinText = new b_2(100, 440, resourcesManager.font, "0", vbom);
    public final b_2 scoreText = new b_2(700, 440, resourcesManager.font, "0", vbom);
    public final LevelCompleteWindow levelCompleteWindow = new LevelCompleteWindow(vbom);
    /**
     * The "levels" preferences file, shared by every level: "bullets" seeds bulletCount, and
     * "hiddenFound" records the achievement flag.
     */
    public final SharedPreferences preferences = resourcesManager.activity.getSharedPreferences("levels", Context.MODE_PRIVATE);
    public final List<Projectile> bullets = new ArrayList<>();
    public final int levelId;
    public Player player;
    /**
     * Indexed [row][column], with row 0 at the map's top because map object y grows downward. Each
     * cell holds the block covering it, or null.
     */
    public a_2[][] blockGrid;
    public boolean blockHitAllowed = true;
    /**
     * Read from the map property skipBlockGrid, false by default. When true, found hidden blocks
     * stay out of blockGrid.
     */
    public boolean skipBlockGrid;
    public boolean levelCompleted, finishReached;
    public int coins, score, hits, timeLeft, starsEarned, enemiesKilled, itemsFound, hiddenBlocksFound;
    public int bulletCount = preferences.getInt("bullets", 10);

    public LevelBuilder(int levelId) {
        // current is set first, so static helpers such as powerUpCollected refer to this level
        // even while its objects are being built.
        current = this;
        this.levelId = levelId;
        a(physicsWorld);
        c(itemLayer);
        c(balloonLayer);
        hud.c(timeText);
        hud.c(coinText);
        hud.c(scoreText);
        // load must run before the time text is set, since load reads timeLeft from the map; for
        // example, a map time of 120 makes the text start at 120.
        load();
        timeText.a(resourcesManager.activity.getString(R.string.time) + "\n" + timeLeft);
        a(new org.andengine.b.b.b.b(1.0F, true, new CountdownAction(this)));
        music.e();
    }

    private void load() {
        org.andengine.d.b.a map;
        // try-with-resources closes the asset stream whether parsing succeeds or not. Any failure,
        // including a missing file, is rethrown as IllegalStateException naming the level.
        try (InputStream in = resourcesManager.activity.getAssets().open("level/" + levelId + ".tmx")) {
            map = org.andengine.d.b.a.a(in);
        } catch (Exception e) {
            throw new IllegalStateException("level " + levelId + " cannot be read", e);
        }
        timeLeft = Integer.parseInt(map.map.a("time", "300"));
        skipBlockGrid = Boolean.parseBoolean(map.map.a("skipBlockGrid", "false"));
        // Pixel sizes are divided by CELL with truncation: a 3200 by 480 map gives 15 rows and 100
        // columns, and a partial cell at the edge is dropped.
        blockGrid = new a_2[(int) map.map.height / CELL][(int) map.map.width / CELL];
        for (org.andengine.d.b.d o : map.objects) {
            // Map objects are measured from their top-left, with y growing downward, while x and y
            // here are the centre with y flipped upward. For example, a 32-high object at o.y 64
            // in a 480-high map gets y = 480 - 64 - 16 = 400.
            float x = o.x + o.width / 2;
            float y = map.map.height - o.y - o.height / 2;
            // The cast applies before the division, so o.y 100.5 gives 100 / 32 = 3.
            int row = (int) o.y / CELL;
            int col = (int) o.x / CELL;
            switch (o.type) {
                case "player":
                    player = new Player(x, y, resourcesManager.playerRegion, vbom, physicsWorld, this);
                    c(player);
                    break;
                case "brick":
                    c(occupy(new BrickSpawner(this, x, y, resourcesManager.blockRegion, vbom, physicsWorld, blockFixture, o), o));
                    break;
                case "block":
                    CoinBlockSpawner block = new CoinBlockSpawner(this, x, y, resourcesManager.blockRegion, vbom, physicsWorld, blockFixture, o, row, col);
                    // variant defaults to 0 and picks a group of three indexes: tileIndex =
                    // variant * 3, so variant 2 starts at 6, and spawnBlockItem uses variant * 3 +
                    // 2 for the pieces.
                    block.variant = Integer.parseInt(o.a("variant", "0"));
                    block.tileIndex = block.variant * 3;
                    c(occupy(block, o));
                    break;
                case "hidden":
                    // Hidden blocks are not passed to occupy; they enter blockGrid, in a 2x2 area,
                    // only when found.
                    c(new HiddenBlockSpawner(this, x, y, resourcesManager.hiddenBlockRegion, vbom, physicsWorld, blockFixture, row, col, o));
                    break;
                case "falling":
                    LevelFallingPlatform platform = new LevelFallingPlatform(this, x, y, resourcesManager.platformRegion, vbom);
                    platform.body = org.andengine.d.a.a.d.a(physicsWorld, platform, BodyDef.BodyType.KinematicBody, blockFixture);
                    physicsWorld.a(platform, platform.body);
                    c(platform);
                    break;
                case "moving":
                    c(new FallingEnemy(this, x, y, resourcesManager.platformRegion, vbom, physicsWorld, BodyDef.BodyType.KinematicBody, blockFixture, camera, path(o.a("path", "0,0"), x, y), 1));
                    break;
                case "enemy":
                    c(new PatrolEnemyHolder(new PatrolEnemySpawner(this)).create(x, y));
                    break;
                case "body":
                    c(new InteractiveEnemyHolder(new InteractiveEnemySpawner(this)).create(x, y));
                    break;
                case "finish":
                    // player is passed as set so far, so it is null if the map lists the finish
                    // before the player.
                    c(new LevelFinish(this, x, y, resourcesManager.finishRegion, vbom, physicsWorld, BodyDef.BodyType.StaticBody, blockFixture, camera, 1, player, this, Integer.parseInt(o.a("index", "0"))));
                    break;
                default:
                    throw new IllegalStateException("unknown object " + o.type + " in level " + levelId);
            }
        }
    }

    /** Puts the block into the grid cells it covers. */
    private a_2 occupy(a_2 block, org.andengine.d.b.d o) {
        // Covers every cell the object spans, with the end exclusive. For example, o.x 64 with
        // width 64 gives columns 2 and 3, and o.y 32 with height 32 gives row 1. An object past
        // the map edge throws ArrayIndexOutOfBoundsException.
        for (int row = (int) o.y / CELL; row < (int) (o.y + o.height) / CELL; row++) {
            for (int col = (int) o.x / CELL; col < (int) (o.x + o.width) / CELL; col++) {
                blockGrid[row][col] = block;
            }
        }
        return block;
    }

    /** The path of "x,y x,y ...", offsets in pixels from the platform's place. */
    private static PlatformPath path(String points, float x, float y) {
        // Splits on whitespace, then each pair on a comma, and adds the offsets to the flipped
        // centre, so a positive y offset moves up. For example, "0,0 96,0" at x 200, y 100 gives
        // xs {200, 296} and ys {100, 100}. An empty string or a pair without a comma throws.
        String[] pairs = points.trim().split("\\s+");
        float[] xs = new float[pairs.length];
        float[] ys = new float[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            String[] pair = pairs[i].split(",");
            xs[i] = x + Float.parseFloat(pair[0]);
            ys[i] = y + Float.parseFloat(pair[1]);
        }
        return new PlatformPath(xs, ys);
    }

    public void addToScore(int points) {
        score += points;
        scoreText.a(String.valueOf(score));
    }

    public void updateCoinCounter() {
        coinText.a(String.valueOf(coins));
    }

    void pulseCoinCounter() {
        coinText.a(new org.andengine.c.a.p(new org.andengine.c.a.o(0.1F, 1.0F, 1.3F), new org.andengine.c.a.o(0.1F, 1.3F, 1.0F)));
    }

    /** Takes a broken block out of the level and its grid, and its body unless kept. */
    void removeBlock(ItemBlock block, boolean keepBody) {
        // Scans the whole grid and clears every cell holding this block, so a block spanning
        // several cells leaves none behind. A block that is not in the grid is simply not found
        // here.
        for (a_2[] row : blockGrid) {
            for (int col = 0; col < row.length; col++) {
                if (row[col] == block) {
                    row[col] = null;
                }
            }
        }
        block.body.setActive(keepBody);
        block.K();
    }

    /** A found hidden block, put into the grid: its hit ends here when told so. */
    void registerBlock(HiddenBlock block, boolean finishHit) {
        if (finishHit) {
            block.finishHit();
        }
    }

    /** The pieces of a broken block fall and fade. */
    static void spawnBlockItem(LevelBuilder level, float x, float y, int variant) {
        org.andengine.c.e.e pieces = new org.andengine.c.e.e(x, y, level.resourcesManager.blockRegion, level.vbom);
        pieces.aM = variant * 3 + 2;
        // l gets 1.0F, y and y - 480, so the pieces end 480 below where they start, and its
        // listener calls K on pItem.
        pieces.a(new org.andengine.c.a.l(1.0F, y, y - 480.0F, new org.andengine.c.a.h.a_2() {
            @Override
            public void a(org.andengine.g.g.g pModifier, Object pItem) {
                ((a_2) pItem).K();
            }
        }));
        pieces.a(new org.andengine.c.a.a_2(1.0F, 1.0F, 0.0F));
        level.c(pieces);
    }

    static void powerUpCollected() {
        // Counts on current, the LevelBuilder constructed last, which is why it needs no level
        // argument.
        current.itemsFound++;
    }

    /**
     * Whether the player touches the body: 1 not (or dead, when only the living count, or the level
     * is over), 2 the touch begins and the body is triggered, 3 the touch goes on.
     */
    static int resolveDirection(LevelBuilder level, Player player, InteractiveBody body, boolean active, boolean livingOnly) {
        // levelCompleted is tested first, so once the level is done every call returns 1 and the
        // caller clears its active flag. Because && binds tighter than ||, dead matters only when
        // livingOnly is true.
        if (level.levelCompleted || !player.a(body) || livingOnly && player.dead) {
            return 1;
        }
        if (active) {
            return 3;
        }
        body.trigger();
        return 2;
    }

    /** Time is up: the player's run ends. */
    static void timeUp(LevelBuilder level, boolean stopMusic, boolean loseLife) {
        // Once player.dead is true, later calls return here, so CountdownAction's calls on each
        // tick past 0 reach neither music nor die.
        if (level.player.dead) {
            return;
        }
        if (stopMusic) {
            level.music.f();
        }
        level.player.die(loseLife);
    }

    /** Fires a bullet the way the player moves, if any are left. */
    public void fireBullet() {
        if (bulletCount <= 0 || player.dead) {
            return;
        }
        bulletCount--;
        // The sign of velocity a picks the side, so standing still counts as +1, the same as a
        // positive velocity.
        float direction = player.body.getLinearVelocity().a < 0 ? -1 : 1;
        Projectile bullet = new Projectile(player.z() + direction * player.B(), player.A(), vbom, physicsWorld);
        bullet.body.setLinearVelocity(direction * 12.0F, 0);
        bullets.add(bullet);
        c(bullet);
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        hud.a_(pSecondsElapsed);
        // A new jump may hit a block once the player comes down again.
        if (player.body.getLinearVelocity().b < 0) {
            blockHitAllowed = true;
        }
        // camera.a gets the player's z(), but never less than 400, and always 240: z() 250 gives
        // 400, and z() 900 gives 900.
        camera.a(Math.max(player.z(), 400), 240);
    }
}
