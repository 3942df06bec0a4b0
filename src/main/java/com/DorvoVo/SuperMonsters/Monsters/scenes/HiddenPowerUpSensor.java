/*
 * Power-up pickup collected only by a living player that overlaps it with an A() at least its own
 * and a z() close to its centre. It calls powerUp(1) at powerLevel 0 or powerUp(2) above 0, then
 * onPowerUp and onPowerUpCollected, and adds 100 points.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.items.PowerUpSensorBase;

final class HiddenPowerUpSensor extends PowerUpSensorBase {
    boolean collected;
    final PickupSprite owner;

    HiddenPowerUpSensor(PickupSprite owner, float x, float y, org.andengine.opengl.c.c.c texture,
            org.andengine.opengl.d.e vbo) {
        super(x, y, texture, vbo);
        this.collected = false;
        this.owner = owner;
    }

    @Override
    public final void onCollect() {
        // The z() window is half the item's B() widened by 10 on each side; for example, z() 100
        // and B() 40 accept a player z() strictly between 70 and 130.
        if (!this.collected && this.owner.scene.player.a(this) && !this.owner.scene.player.dead
                && this.owner.scene.player.A() >= this.A()
                && this.owner.scene.player.z() + 10.0F > this.z() - this.B() / 2.0F
                && this.owner.scene.player.z() - 10.0F < this.z() + this.B() / 2.0F) {
            this.removeItem();
            this.collected = true;
            if (this.owner.scene.player.powerLevel == 0) {
                this.owner.scene.player.powerUp(1);
            } else if (this.owner.scene.player.powerLevel > 0) {
                this.owner.scene.player.powerUp(2);
            }

            this.owner.scene.player.onPowerUp();
            GameScene.onPowerUpCollected();
            this.owner.scene.addPoints(100);
        }
    }
}
