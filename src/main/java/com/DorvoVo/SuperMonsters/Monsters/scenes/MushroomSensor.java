/*
 * Mushroom pickup owned by a PickupBlock whose onCollect() pays out at most once, guarded by
 * triggered. When the player touches it alive, it calls removeItem(), powerUp(1) and
 * GameScene.onPowerUpCollected(), and adds 100 points.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.items.MushroomSensorBase;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class MushroomSensor extends MushroomSensorBase {
    final PickupBlock owner;
    boolean triggered = false;

    MushroomSensor(PickupBlock owner, float x, float y, org.andengine.opengl.c.c.b textureRegion, org.andengine.opengl.d.e vbo, org.andengine.d.a.a.e world, FixtureDef fixtureDef) {
        this.owner = owner;
        super(x, y, textureRegion, vbo, world, fixtureDef);
    }

    @Override
    public final void onCollect() {
        if (!triggered && this.owner.scene.player.a(this)) {
            // A dead player leaves triggered unset, so the mushroom can still be collected later.
            if (this.owner.scene.player.dead) return;

            removeItem();
            triggered = true;
            this.owner.scene.player.powerUp(1);
            GameScene.onPowerUpCollected();
            this.owner.scene.addPoints(100);
        }
    }
}
