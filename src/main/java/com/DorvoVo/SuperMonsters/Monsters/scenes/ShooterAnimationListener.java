/*
 * Handles a shooter's attack pattern and acts only in c(), which may play the rumble sound, spawns
 * a ShooterProjectile beside the shooter and then calls the shooter's d(0).
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.monsters.MovingMonster;
import com.badlogic.gdx.physics.box2d.BodyDef;

final class ShooterAnimationListener implements org.andengine.c.e.a_2.a_3 {
    final Shooter owner;

    ShooterAnimationListener(Shooter owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }

    @Override
    public final void a(int frameIndex) {
    }

    @Override
    public final void c() {
        // The rumble plays only when the shooter's a(camera) check is false, vibration is enabled
        // and the sound is loaded.
        if (!this.owner.a(this.owner.scene.camera) && this.owner.scene.vibrationEnabled
                && this.owner.scene.gameContext.rumbleSound != null) {
            this.owner.scene.gameContext.rumbleSound.e();
        }

        // Offset from the shooter's z() by half its B() plus a quarter of the shield texture's
        // b(); for example, a B() of 40 and a b() of 32 give z() minus 28.
        float x = this.owner.z() - this.owner.B() / 2.0F - this.owner.scene.gameContext.shieldTexture.b() / 4.0F;
        float y = this.owner.A();
        org.andengine.opengl.c.c.c texture = this.owner.scene.gameContext.shieldTexture;
        org.andengine.opengl.d.e vbo = this.owner.scene.vertexBufferManager;
        MovingMonster projectile = new ShooterProjectile(this, x, y, texture,
                vbo, this.owner.scene.physicsWorld, BodyDef.BodyType.KinematicBody,
                GameScene.segmentDef, this.owner.scene.camera);
        projectile.g(0.7F);
        this.owner.scene.c(projectile);
        this.owner.d(0);
    }
}
