/*
 * Diamond pickup that, once player.a(this) holds for a living player, removes itself, plays
 * collectSound if one is set and adds 350 points.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.items.DiamondSensorBase;

final class DiamondSensor extends DiamondSensorBase {
    boolean triggered = false;
    final PickupBlock owner;

    DiamondSensor(PickupBlock owner, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vbo) {
        this.owner = owner;
        super(x, y, textureRegion, vbo);
    }

    @Override
    public final void onCollect() {
        if (!triggered && this.owner.scene.player.a(this)) {
            if (this.owner.scene.player.dead) return;

            removeItem();
            // Blocks repeat scoring on later onCollect calls; a dead player returns before this,
            // leaving the diamond collectable.
            triggered = true;
            if (this.owner.scene.gameContext.collectSound != null) this.owner.scene.gameContext.collectSound.e();
            this.owner.scene.addPoints(350);
        }
    }
}
