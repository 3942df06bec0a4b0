/*
 * Power-up pickup that, beyond player.a(this) and a living player, requires the player's A() to be
 * at least its own and the player's z() to sit inside its B() span widened by 10 on each side,
 * then removes itself, raises the power level and scores 100.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.items.PowerUpSensorBase;

final class PowerUpSensor extends PowerUpSensorBase {
    final PickupBlock owner;
    boolean triggered = false;

    PowerUpSensor(PickupBlock owner, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vbo) {
        this.owner = owner;
        super(x, y, textureRegion, vbo);
    }

    @Override
    public final void onCollect() {
        if (!triggered && this.owner.scene.player.a(this)) {
            if (this.owner.scene.player.dead) return;
            if (this.owner.scene.player.A() < A()) return;
            // E.g. z() 100 and B() 40 give a span of 80 to 120, so only a player z() strictly
            // between 70 and 130 passes both checks.
            if (this.owner.scene.player.z() + 10.0f <= z() - B() / 2.0f) return;
            if (this.owner.scene.player.z() - 10.0f >= z() + B() / 2.0f) return;

            removeItem();
            triggered = true;
            // A negative powerLevel calls neither powerUp branch but still runs onPowerUp and the
            // scoring.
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
