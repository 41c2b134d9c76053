/*
 * Built by LevelBuilder.load with a fresh InteractiveEnemySpawner for each "body" object. create
 * takes the region, vbom, physicsWorld and camera from that spawner's level, so the level's fields
 * must be ready first.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

/** Makes the interactive body of its place. */
final class InteractiveEnemyHolder {
    final InteractiveEnemySpawner owner;

    InteractiveEnemyHolder(InteractiveEnemySpawner owner) {
        this.owner = owner;
    }

    InteractiveEnemy create(float x, float y) {
        LevelBuilder level = owner.levelBuilder;
        return new InteractiveEnemy(this, x, y, level.resourcesManager.enemyRegion, level.vbom, level.physicsWorld, BodyDef.BodyType.DynamicBody, LevelBuilder.blockFixture, level.camera);
    }
}
