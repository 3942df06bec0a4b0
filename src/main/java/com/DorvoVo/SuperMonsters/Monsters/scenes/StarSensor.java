/*
 * Star pickup that, once player.a(this) holds for a living player, removes itself, adds 250 points
 * and calls collectStar on the player.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.items.StarSensorBase;

final class StarSensor extends StarSensorBase {
    final PickupBlock owner;
    boolean triggered = false;

    StarSensor(PickupBlock owner, float x, float y, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e vbo) {
        this.owner = owner;
        super(x, y, textureRegion, vbo);
    }

    @Override
    public final void onCollect() {
        if (!triggered && this.owner.scene.player.a(this)) {
            if (this.owner.scene.player.dead) return;

            removeItem();
            // Set only after the dead check, so a dead player leaves the star collectable on a
            // later call.
            triggered = true;
            this.owner.scene.addPoints(250);
            this.owner.scene.player.collectStar();
        }
    }
}
