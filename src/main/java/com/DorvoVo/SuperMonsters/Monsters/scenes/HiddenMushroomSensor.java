/*
 * Mushroom pickup that, on its first overlap with a living player, removes itself, calls the
 * player's powerUp(1), notifies GameScene through onPowerUpCollected and adds 100 points.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.items.MushroomSensorBase;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class HiddenMushroomSensor extends MushroomSensorBase {
    boolean collected;
    final PickupSprite owner;

    HiddenMushroomSensor(PickupSprite owner, float x, float y, org.andengine.opengl.c.c.b texture,
            org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef) {
        super(x, y, texture, vbo, physicsWorld, fixtureDef);
        this.collected = false;
        this.owner = owner;
    }

    @Override
    public final void onCollect() {
        if (!this.collected && this.owner.scene.player.a(this) && !this.owner.scene.player.dead) {
            this.removeItem();
            // Set right after removal, so repeated overlaps before the item is gone cannot repeat
            // the power-up or the points.
            this.collected = true;
            this.owner.scene.player.powerUp(1);
            GameScene.onPowerUpCollected();
            this.owner.scene.addPoints(100);
        }
    }
}
