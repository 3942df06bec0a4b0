/*
 * Timer callback tied to a PickupBlock that, when it fires, calls e() on the scene's coinSound if
 * one is loaded.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

final class CoinHitSoundCallback implements org.andengine.b.b.b.a_2 {
    final PickupBlock owner;

    CoinHitSoundCallback(PickupBlock owner) {
        this.owner = owner;
    }

    @Override
    public final void a(org.andengine.b.b.b.b handler) {
        if (this.owner.scene.gameContext.coinSound != null) this.owner.scene.gameContext.coinSound.e();
    }
}
