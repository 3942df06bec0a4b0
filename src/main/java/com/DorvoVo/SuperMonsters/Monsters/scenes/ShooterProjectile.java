/*
 * Projectile fired by a shooter that updates the shooter's touching flag from the player contact
 * check and hits each active enemy it overlaps.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.monsters.MovingMonster;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class ShooterProjectile extends MovingMonster {
    final ShooterAnimationListener parent;

    ShooterProjectile(ShooterAnimationListener parent, float x, float y, org.andengine.opengl.c.c.c texture,
            org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, BodyDef.BodyType bodyType,
            FixtureDef fixtureDef, org.andengine.b.a.a_2 camera) {
        super(x, y, texture, vbo, physicsWorld, bodyType, fixtureDef, camera);
        this.parent = parent;
    }

    @Override
    public final void updateMonsterHits() {
        // Result 1 clears the shared flag and 2 or 3 sets it, so the shooter and all of its
        // projectiles see a single contact state.
        switch (GameScene.checkMonsterContact(this.parent.owner.scene,
                this.parent.owner.scene.player, this, this.parent.owner.touching, true)) {
            case 1:
                this.parent.owner.touching = false;
                break;
            case 2:
            case 3:
                this.parent.owner.touching = true;
                break;
            default:
        }

        for (int enemyIndex = 0; enemyIndex < this.parent.owner.scene.enemies.size(); ++enemyIndex) {
            if (!this.destroyed && this.parent.owner.scene.enemies.get(enemyIndex).body.isActive()
                    && this.a(this.parent.owner.scene.enemies.get(enemyIndex))) {
                // direction is fixed at -1 before onHit, whereas BossProjectile derives it from
                // the difference in z().
                this.direction = -1;
                this.onHit();
                this.parent.owner.scene.enemies.get(enemyIndex).hit();
            }
        }
    }
}
