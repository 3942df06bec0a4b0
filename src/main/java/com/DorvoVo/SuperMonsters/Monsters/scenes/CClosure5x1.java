package com.DorvoVo.SuperMonsters.Monsters.scenes;

final class CClosure5x1 implements org.andengine.b.b.b.a_2 {
    final PickupSprite owner;

    CClosure5x1(PickupSprite owner) {
        this.owner = owner;
    }

    @Override
    public final void a(org.andengine.b.b.b.b effect) {
        if (this.owner.scene.gameContext.coinSound != null) {
            this.owner.scene.gameContext.coinSound.e();
        }
    }
}
