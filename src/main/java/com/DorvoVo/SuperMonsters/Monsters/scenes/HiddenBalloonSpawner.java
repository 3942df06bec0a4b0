/*
 * When a(seqModifier, targetObject) is called, attaches a new BalloonRideHandler to the balloon so
 * the ride check begins; each such call adds one more handler, and a(Object) does nothing.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

final class HiddenBalloonSpawner implements org.andengine.c.a.h.a_2 {
    final PickupSprite owner;
    final org.andengine.c.e.e balloon;

    HiddenBalloonSpawner(PickupSprite owner, org.andengine.c.e.e balloon) {
        this.owner = owner;
        this.balloon = balloon;
    }

    @Override
    public final void a(org.andengine.g.g.g seqModifier, Object targetObject) {
        this.balloon.a(new BalloonRideHandler(this));
    }

    @Override
    public final void a(Object o) {
    }
}
