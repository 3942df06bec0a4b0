/*
 * A block the player triggers by overlapping it while alive. On trigger, it reads the first entry
 * of its pickup list and releases a coin, star, diamond, mushroom or power-up, or balloon, then
 * removes itself. The scene-wide blockReady flag is cleared on each trigger, so no block can react
 * again until that flag is set back to true. Spawned items receive this block as their owner and
 * are added either to the scene or to its entityLayer.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.PhysicsSprite;
import com.DorvoVo.SuperMonsters.Monsters.behavior.items.CoinPopup;
import com.DorvoVo.SuperMonsters.Monsters.behavior.items.MushroomSensorBase;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

final class PickupBlock extends PhysicsSprite {
    /**
     * Stops the block from firing twice while it is still present after its first trigger.
     */
    private boolean collected;
    final GameScene scene;
    /**
     * Only the a string of the list's first entry decides what spawns; an empty list spawns
     * nothing, but the block is still removed.
     */
    final org.andengine.d.b.d pickup;

    PickupBlock(GameScene scene, float x, float y, org.andengine.opengl.c.c.c texture, org.andengine.opengl.d.e vbo,
            org.andengine.d.a.a.e physicsWorld, FixtureDef fixtureDef, org.andengine.d.b.d pickup) {
        super(x, y, texture, vbo, physicsWorld, fixtureDef);
        this.collected = false;
        this.scene = scene;
        this.pickup = pickup;
    }

    @Override
    public final void update() {
        // All of these must hold: a(camera) is false, the scene has blockReady, the player
        // overlaps the block with a velocity b of zero or more and an A() below the block's, the
        // gap in z() is under half of B() (for example, under 16 for a B() of 32), and the player
        // is alive.
        if (!a(this.scene.camera) && this.scene.blockReady &&
                !this.collected && this.scene.player.a(this)
                && this.scene.player.physicsBody.getLinearVelocity().b >= 0.0F
                && this.scene.player.A() < this.A()
                && Math.abs(this.scene.player.z() - this.z()) < this.B() / 2.0F
                && !this.scene.player.dead) {
            this.collected = true;
            this.scene.blockReady = false;
            org.andengine.d.b.i<org.andengine.d.b.g> itemList = this.pickup.e;
            if (itemList.size() != 0) {
                // A coin counts at once: coinCount rises, the HUD refreshes and a CoinPopup is
                // shown instead of a collectable sensor.
                if (itemList.get(0).a.equals("coin")) {
                    ++this.scene.coinCount;
                    this.scene.updateHud();
                    if (this.scene.gameContext.coinSound != null) {
                        this.scene.gameContext.coinSound.e();
                    }
                    CoinHitSoundCallback callback = new CoinHitSoundCallback(this);
                    // Wraps a CoinHitSoundCallback in an org.andengine.b.b.b.b built with 0.1 and
                    // registers it on this block.
                    this.a(new org.andengine.b.b.b.b(0.1F, callback));
                    float spawnX = this.z();
                    // The popup's offset from A() is half the block's D(), plus 20, plus half of
                    // the coin texture's c(); with D() 32 and c() 24, that comes to A() plus 48.
                    float spawnY = this.A() + this.D() / 2.0F + 20.0F + this.scene.gameContext.coinTexture.c()
                            / 2.0F;
                    org.andengine.opengl.c.c.c coinTexture = this.scene.gameContext.coinTexture;
                    org.andengine.opengl.d.e vbo = this.scene.vertexBufferManager;
                    this.scene.c(new CoinPopup(spawnX, spawnY, coinTexture, vbo));
                    this.scene.addPoints(50);
                } else {
                    // Every item other than a coin plays the coin sound first; a name that matches
                    // no branch below plays only that sound and spawns nothing.
                    if (this.scene.gameContext.coinSound != null) {
                        this.scene.gameContext.coinSound.e();
                    }

                    float spawnX;
                    org.andengine.opengl.c.c.b balloonTexture;
                    org.andengine.opengl.d.e vbo;
                    org.andengine.c.e.e balloonSprite;
                    float endY;
                    if (itemList.get(0).a.equals("star")) {
                        if (this.scene.gameContext.collectSound != null) {
                            this.scene.gameContext.collectSound.e();
                        }
                        spawnX = this.z() + 1.0F;
                        endY = this.A() + 11.0F;
                        org.andengine.opengl.c.c.c starTexture = this.scene.gameContext.starTexture;
                        vbo = this.scene.vertexBufferManager;
                        // Stars go to entityLayer, while diamonds and mushrooms are added to the
                        // scene itself.
                        StarSensor starSensor = new StarSensor(this, spawnX, endY, starTexture, vbo);
                        this.scene.entityLayer.c(starSensor);
                    } else if (itemList.get(0).a.equals("diamond")) {
                        if (this.scene.gameContext.collectSound != null) {
                            this.scene.gameContext.collectSound.e();
                        }
                        spawnX = this.z() + 1.0F;
                        endY = this.A() + this.D() / 2.0F + 20.0F;
                        org.andengine.opengl.c.c.c diamondTexture = this.scene.gameContext.diamondTexture;
                        vbo = this.scene.vertexBufferManager;
                        DiamondSensor diamondSensor = new DiamondSensor(this, spawnX, endY, diamondTexture, vbo);
                        this.scene.c(diamondSensor);
                    } else if (itemList.get(0).a.equals("mush")) {
                        if (this.scene.gameContext.mushroomSound != null) {
                            this.scene.gameContext.mushroomSound.e();
                        }
                        // At powerLevel 0, a physics-backed MushroomSensor is spawned and the
                        // scene's power-up state is reset; at any other level, a PowerUpSensor
                        // goes to entityLayer instead.
                        if (this.scene.player.powerLevel == 0) {
                            spawnX = this.z();
                            endY = this.A() + 10.0F;
                            org.andengine.opengl.c.c.b mushroomTexture = this.scene.gameContext.mushroomTexture;
                            vbo = this.scene.vertexBufferManager;
                            org.andengine.d.a.a.e mushroomWorld = this.scene.physicsWorld;
                            FixtureDef mushroomFixtureDef = org.andengine.d.a.a.d.a(0.0F, 0.0F, 0.0F, false,
                                    (short) 4, (short) 129);
                            MushroomSensorBase mushroomSensor = new MushroomSensor(this, spawnX, endY,
                                    mushroomTexture, vbo, mushroomWorld, mushroomFixtureDef);
                            mushroomSensor.b(0);
                            this.scene.c(mushroomSensor);
                            this.scene.resetPowerUp();
                        } else {
                            spawnX = this.z();
                            endY = 11.0F + this.A();
                            org.andengine.opengl.c.c.c powerUpTexture = this.scene.gameContext.powerUpTexture;
                            vbo = this.scene.vertexBufferManager;
                            PowerUpSensor powerUpSensor = new PowerUpSensor(this, spawnX, endY, powerUpTexture,
                                    vbo);
                            this.scene.entityLayer.c(powerUpSensor);
                        }
                    } else if (itemList.get(0).a.equals("baloon")) {
                        spawnX = this.z();
                        balloonTexture = this.scene.gameContext.balloonTexture;
                        vbo = this.scene.vertexBufferManager;
                        balloonSprite = new org.andengine.c.e.e(spawnX, 800.0F, balloonTexture,
                                vbo);
                        balloonSprite.J();
                        if (this.scene.gameContext.balloonSound != null) {
                            this.scene.gameContext.balloonSound.e();
                        }
                        // spawnX is reused to hold the balloon's A(), so the l is built from 2.0,
                        // that value and the block's A() plus 160, with BalloonSpawner as its
                        // callback.
                        spawnX = balloonSprite.A();
                        endY = this.A() + 160.0F;
                        BalloonSpawner balloonCallback = new BalloonSpawner(this, balloonSprite);
                        balloonSprite.a(new l(2.0F, spawnX, endY, balloonCallback));
                        // Two o steps, 0.95 to 1.05 and then back, each with 1.0 as the first
                        // argument, are chained in a p and wrapped in an i before being attached
                        // to the balloon.
                        org.andengine.c.a.h[] pulseSteps = new org.andengine.c.a.h[] {
                                new o(1.0F, 0.95F, 1.05F),
                                new o(1.0F, 1.05F, 0.95F)
                        };
                        p pulseEffect = new p(pulseSteps);
                        balloonSprite.a(new org.andengine.c.a.i(pulseEffect));
                        this.scene.c(balloonSprite);
                    }
                }
            }
            // The block is removed after every trigger, whatever its item list held.
            this.remove();
        }
    }
}
