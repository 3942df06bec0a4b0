/*
 * Plays the scene's coin sound each time a(effect) is called, but only when that sound is loaded.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

final class HiddenCoinSoundCallback implements org.andengine.b.b.b.a_2 {
    final PickupSprite owner;

    HiddenCoinSoundCallback(PickupSprite owner) {
        this.owner = owner;
    }

    @Override
    public final void a(org.andengine.b.b.b.b effect) {
        if (this.owner.scene.gameContext.coinSound != null) {
            this.owner.scene.gameContext.coinSound.e();
        }
    }
}
