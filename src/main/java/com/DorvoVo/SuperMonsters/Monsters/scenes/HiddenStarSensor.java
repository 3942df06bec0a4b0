package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.items.StarSensorBase;

final class HiddenStarSensor extends StarSensorBase {
    boolean collected;
    final PickupSprite owner;

    HiddenStarSensor(PickupSprite owner, float x, float y, org.andengine.opengl.c.c.c texture,
            org.andengine.opengl.d.e vbo) {
        super(x, y, texture, vbo);
        this.collected = false;
        this.owner = owner;
    }

    @Override
    public final void onCollect() {
        // This is one-shot through collected, and a dead player collects nothing.
        if (!this.collected && this.owner.scene.player.a(this) && !this.owner.scene.player.dead) {
            this.removeItem();
            this.collected = true;
            // The score is added before the star effect; starBlockGivesAStarOnceAndIsUsed expects
            // exactly 250 and no change on a second hit.
            this.owner.scene.addPoints(250);
            this.owner.scene.player.collectStar();
        }
    }
}
