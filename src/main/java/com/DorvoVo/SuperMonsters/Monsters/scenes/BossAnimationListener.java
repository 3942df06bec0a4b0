/*
 * Reacts to the boss's attack pattern: a() plays the start sound if one is loaded, index 6 spawns
 * one BossProjectile beside the boss and adds it to the scene, and c() hands the boss a pattern of
 * two entries of 160 with no listener.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.badlogic.gdx.physics.box2d.BodyDef;

final class BossAnimationListener implements org.andengine.c.e.a_2.a_3 {
    final Boss owner;

    BossAnimationListener(Boss owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        if (this.owner.scene.gameContext.startSound != null) {
            this.owner.scene.gameContext.startSound.e();
        }
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(int frameIndex) {
        if (frameIndex == 6) {
            if (this.owner.scene.gameContext.frameSound != null) {
                this.owner.scene.gameContext.frameSound.e();
            }
            // The projectile starts at the boss's z() minus half its B() and at its A() minus 40,
            // as a kinematic body built from the scene's segmentDef.
            float x = this.owner.z() - this.owner.B() / 2.0F;
            float y = this.owner.A() - 40.0F;
            org.andengine.opengl.c.c.c texture = this.owner.scene.gameContext.monsterTexture;
            org.andengine.opengl.d.e vbo = this.owner.scene.vertexBufferManager;
            BossProjectile projectile = new BossProjectile(this, x, y, texture, vbo,
                    this.owner.scene.physicsWorld, BodyDef.BodyType.KinematicBody,
                    GameScene.segmentDef, this.owner.scene.camera);
            this.owner.scene.c(projectile);
        }
    }

    @Override
    public final void c() {
        long[] pattern = new long[] { 160L, 160L };
        this.owner.a(pattern, null);
    }
}
