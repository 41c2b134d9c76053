/*
 * Builds a PatrolEnemy at the given point from the level its spawner holds. It passes itself as
 * the first argument, along with the shared enemy region, the block fixture and a dynamic body
 * type.
 */
package com.dalnera.level;

import com.badlogic.gdx.physics.box2d.BodyDef;

/** Makes the patrol enemy of its place. */
final class PatrolEnemyHolder {
    final PatrolEnemySpawner owner;

    PatrolEnemyHolder(PatrolEnemySpawner owner) {
        this.owner = owner;
    }

    PatrolEnemy create(float x, float y) {
        LevelBuilder level = owner.levelBuilder;
        return new PatrolEnemy(this, x, y, level.resourcesManager.enemyRegion, level.vbom, level.physicsWorld, BodyDef.BodyType.DynamicBody, LevelBuilder.blockFixture, level.camera);
    }
}
