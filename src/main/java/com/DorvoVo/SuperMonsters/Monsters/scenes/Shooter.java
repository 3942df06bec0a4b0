/*
 * Patrol monster whose attack() starts a five-entry pattern with a ShooterAnimationListener when
 * hitCount is above 1. Its own updateMonsterHits does nothing, and its touching flag is read and
 * written by the projectiles it fires.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.LevelData;
import com.DorvoVo.SuperMonsters.Monsters.behavior.monsters.PatrolMonster;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class Shooter extends PatrolMonster {
    /**
     * Contact state shared by this shooter and every ShooterProjectile it fires.
     */
    boolean touching;
    final GameScene scene;

    Shooter(GameScene scene, float x, float y, org.andengine.opengl.c.c.c texture,
            org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType,
            FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, LevelData levelData,
            GameScene gameScene) {
        super(x, y, texture, vbo, physicsWorld, bodyType, fixtureDef, camera, levelData, gameScene);
        this.touching = false;
        this.scene = scene;
    }

    @Override
    public final void updateMonsterHits() {
    }

    @Override
    public final void attack() {
        // A hitCount of 0 or 1 skips the attack entirely; 2 or more starts it.
        if (this.hitCount > 1) {
            long[] pattern = new long[] { 150L, 150L, 150L, 150L, 150L };
            this.b(pattern, new ShooterAnimationListener(this));
        }
    }
}
