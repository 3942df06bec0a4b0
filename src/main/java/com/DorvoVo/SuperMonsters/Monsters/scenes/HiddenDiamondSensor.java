/*
 * Diamond pickup that, on its first overlap with a living player, removes itself, plays the
 * collect sound if one is loaded and adds 350 points.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.items.DiamondSensorBase;

final class HiddenDiamondSensor extends DiamondSensorBase {
    /**
     * Guards onCollect so that a diamond still overlapping the player over several updates scores
     * only once.
     */
    boolean collected;
    final PickupSprite owner;

    HiddenDiamondSensor(PickupSprite owner, float x, float y, org.andengine.opengl.c.c.c texture,
            org.andengine.opengl.d.e vbo) {
        super(x, y, texture, vbo);
        this.collected = false;
        this.owner = owner;
    }

    @Override
    public final void onCollect() {
        if (!this.collected && this.owner.scene.player.a(this) && !this.owner.scene.player.dead) {
            this.removeItem();
            this.collected = true;
            if (this.owner.scene.gameContext.collectSound != null) {
                this.owner.scene.gameContext.collectSound.e();
            }

            this.owner.scene.addPoints(350);
        }
    }
}
