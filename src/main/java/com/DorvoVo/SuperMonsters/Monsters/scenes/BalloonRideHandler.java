/*
 * Starts the player's balloon ride at most once. It returns early unless the living player
 * overlaps the balloon and the player's A() exceeds the balloon's A() minus half its D(). When all
 * of that holds, it applies an l built from 2.0, the balloon's A() and 900 to the balloon, then
 * passes the balloon and the scene's bounce settings to the player's rideBalloon.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import org.andengine.c.a.l;

final class BalloonRideHandler implements org.andengine.b.b.c {
    /**
     * Set when the ride starts, so every later call returns at once.
     */
    boolean done;
    final HiddenBalloonSpawner parent;

    BalloonRideHandler(HiddenBalloonSpawner parent) {
        this.parent = parent;
        this.done = false;
    }

    @Override
    public final void a_(float deltaSeconds) {
        if (this.done || !this.parent.balloon.a(this.parent.owner.scene.player)
                || !(this.parent.owner.scene.player.A() > this.parent.balloon.A() - this.parent.balloon.D() / 2.0F)
                || this.parent.owner.scene.player.dead) {
            return;
        }

        this.done = true;
        l toNewY = new l(2.0F, this.parent.balloon.A(), 900.0F);
        this.parent.balloon.a(toNewY);
        this.parent.owner.scene.player.rideBalloon(this.parent.balloon, this.parent.owner.scene.bounceVelocity,
                this.parent.owner.scene.bounceHeight, this.parent.owner.scene.bounceDuration);
    }

    @Override
    public final void a_() {
    }
}
