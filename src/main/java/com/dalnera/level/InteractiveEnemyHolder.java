package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

/** Makes the interactive body of its place. */
final class InteractiveEnemyHolder {
    final InteractiveEnemySpawner this$1;

    InteractiveEnemyHolder(InteractiveEnemySpawner parent) {
        this.this$1 = parent;
    }

    InteractiveEnemy create(float x, float y) {
        LevelBuilder level = this$1.this$0;
        return new InteractiveEnemy(this, x, y, level.resourcesManager.enemyRegion, level.vbom, level.physicsWorld, BodyDef.BodyType.DynamicBody, LevelBuilder.blockFixture, level.camera);
    }
}
