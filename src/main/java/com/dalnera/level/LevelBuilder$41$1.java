package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

/** Makes the interactive body of its place. */
final class LevelBuilder$41$1 {
    final LevelBuilder$41 this$1;

    LevelBuilder$41$1(LevelBuilder$41 parent) {
        this.this$1 = parent;
    }

    LevelBuilder$41$1$1 create(float x, float y) {
        LevelBuilder level = this$1.this$0;
        return new LevelBuilder$41$1$1(this, x, y, level.resourcesManager.enemyRegion, level.vbom, level.physicsWorld, BodyDef.BodyType.DynamicBody, LevelBuilder.blockFixture, level.camera);
    }
}
