/*
 * A PhysicsMonster platform that watches the scene's player on every update(). Once the player
 * meets it with the height test passing, a velocity b that is not positive and the player alive,
 * it registers a 0.05-second timer. That timer's callback calls R() and switches the body to
 * dynamic, so the physics world takes over the block's motion.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.LevelData;
import com.DorvoVo.SuperMonsters.Monsters.behavior.PhysicsMonster;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class FallingBlock extends PhysicsMonster {
    final GameScene scene;

    FallingBlock(GameScene scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera, LevelData player, int blockFall) {
        this.scene = scene;
        super(x, y, region, vertexBufferObjectManager, world, bodyType, fixtureDef, camera, 2, player, 0.0F, blockFall);
    }

    @Override
    public final void update() {
        LevelData player = this.scene.player;
        // The second test passes when player.A() minus half the player's D(), plus half this
        // block's D() and a 5-unit margin, still exceeds A(). For example, values of 100, 40 and
        // 32 give 100-20+16+5=101, which passes against an A() of 96.
        if (player.a(this) && player.A() - player.D() / 2.0F + D() / 2.0F + 5.0F > A()) {
            if (player.physicsBody.getLinearVelocity().b > 0.0F) return;
            if (player.dead) return;

            // the block starts falling shortly after the player stands on it
            a(new org.andengine.b.b.b.b(0.05F, new org.andengine.b.b.b.a_2() {
                @Override
                public final void a(org.andengine.b.b.b.b handler) {
                    FallingBlock.this.R();
                   body.setType(BodyDef.BodyType.DynamicBody);
                }
            }));
        }
    }
}
