package com.DorvoVo.SuperMonsters.Monsters.scenes;

final class CoinHitSoundCallback implements org.andengine.b.b.b.a_2 {
    final PickupBlock archer;

    CoinHitSoundCallback(PickupBlock a) {
        archer = a;
    }

    @Override
    public final void a(org.andengine.b.b.b.b handler) {
        if (this.archer.scene.gameContext.coinSound != null) this.archer.scene.gameContext.coinSound.e();
    }
}
