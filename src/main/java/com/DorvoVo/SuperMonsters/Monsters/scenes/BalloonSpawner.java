/*
 * Reacts to the second a callback by attaching a handler to the balloon that, on each
 * elapsed-seconds call, starts the scene's player riding it once, through a new l modifier on the
 * balloon and rideBalloon with the scene's bounce settings.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.LevelData;

final class BalloonSpawner implements org.andengine.c.a.h.a_2 {
    final PickupBlock owner;
    final org.andengine.c.e.e balloon;
    BalloonSpawner(PickupBlock owner, org.andengine.c.e.e balloon) {
        this.owner = owner;
        this.balloon = balloon;
    }

    @Override
    public final void a(Object pItem) {
    }

    @Override
    public final void a(org.andengine.g.g.g pModifier, Object pItem) {
        balloon.a(new org.andengine.b.b.c() {
            // Set only once the ride starts, so the ride starts at most once; a dead player
            // returns before it is set and is checked again on later calls.
            boolean done = false;
            @Override
            public final void a_() {
            }
            @Override
            public final void a_(float pSecondsElapsed) {
                if (!done) {
                    LevelData player = owner.scene.player;
                    if (balloon.a(player)) {
                        // E.g. balloon A() 300 and D() 40 give a threshold of 280, so a player A()
                        // of 285 passes and 275 does not.
                        if (player.A() > balloon.A() - balloon.D()/2.0f) {
                            if (player.dead) return;
                            done = true;
                            balloon.a(new org.andengine.c.a.l(2.0f, balloon.A(), 900.0f));
                            player.rideBalloon(balloon, owner.scene.bounceVelocity, owner.scene.bounceHeight, owner.scene.bounceDuration);
                        }
                    }
                }
            }
        });
    }
}
