/*
 * Block sprite whose update() checks each frame whether the player has struck it. On a hit it
 * hands out whatever the second entry of its blockData item list names: coins, a star, a diamond,
 * a mushroom or power-up, or a balloon. Pickups are anonymous sensor subclasses whose onCollect()
 * uses a triggered flag, so each one pays out only once. A single-entry list makes a plain block,
 * which a powered player breaks out of the scene grid and which otherwise is only bumped. Every
 * handled hit clears the scene's blockReady flag, and no ItemBlock reacts while that flag stays
 * false.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.LevelData;
import com.DorvoVo.SuperMonsters.Monsters.behavior.PhysicsSprite;
import com.DorvoVo.SuperMonsters.Monsters.behavior.items.CoinPopup;
import com.DorvoVo.SuperMonsters.Monsters.behavior.items.DiamondSensorBase;
import com.DorvoVo.SuperMonsters.Monsters.behavior.items.MushroomSensorBase;
import com.DorvoVo.SuperMonsters.Monsters.behavior.items.PowerUpSensorBase;
import com.DorvoVo.SuperMonsters.Monsters.behavior.items.StarSensorBase;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

final class ItemBlock extends PhysicsSprite {
    /**
     * Set once the block has nothing more to give; update() then returns before any hit test.
     */
    private boolean consumed = false;
    /**
     * Cleared by a timer 3 seconds after each coin hit. While it is true, every hit pays a coin;
     * after that, the next hit pays the last coin and consumes the block.
     */
    boolean canSpawnCoin = true;
    /**
     * Guards the final coin so it is paid only once.
     */
    private boolean coinSpawned = false;
    /**
     * Holds A() as it was at construction. update() treats the block as hittable only while A()
     * still equals this value, so any change in A() makes hits ignored.
     */
    private float initialY = A();

    final GameScene scene;
    /**
     * Its list e holds entries whose field a is compared against reward names. Only index 1 is
     * read, so a list of size 1 means a plain, breakable block.
     */
    final org.andengine.d.b.d blockData;
    /**
     * Row and column index scene.blockGrid; row is used to look two rows back when the block
     * breaks.
     */
    final int row;
    final int column;

    ItemBlock(GameScene scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e world, FixtureDef fixtureDef, org.andengine.d.b.d blockData, int row, int column) {
        this.scene = scene;
        this.blockData = blockData;
        this.row = row;
        this.column = column;
        super(x, y, region, vertexBufferObjectManager, world, fixtureDef);
    }

    @Override
    public final void update() {
        // Returns when a(camera) is true or when the scene has disabled block hits.
        if (a(this.scene.camera) || !this.scene.blockReady) return;
        LevelData player = this.scene.player;

        // A negative powerLevel always returns. For zero or a positive level, the block must be
        // unconsumed and still at initialY.
        if (player.powerLevel > 0) {
            if (!this.consumed && A() == initialY) {
                // block can still be hit
            } else {
                return;
            }
        } else if (player.powerLevel == 0) {
            if (!this.consumed && A() == initialY) {
                // block can still be hit
             } else {
                return;
            }
        } else {
            return;
        }

        // For a hit, the player must touch the block, have a velocity b that is not negative, have
        // an A() below this block's A() and be alive. The player's z() must also lie within half
        // of B() of this block's z(): with B() 64 and z() 200, a player at 230 passes (30 < 32)
        // and one at 232 fails.
        if (!player.a(this)) return;
        if (player.physicsBody.getLinearVelocity().b < 0.0F) return;
        if (player.A() >= A()) return;
        if (Math.abs(player.z() - z()) >= B() / 2.0F) return;
        if (player.dead) return;
        org.andengine.d.b.i<org.andengine.d.b.g> items = this.blockData.e;

        // Cleared before any reward is given, so no block handles another hit until the scene sets
        // it again.
        this.scene.blockReady = false;
        // A powered player striking a single-entry block consumes it; the code further down breaks
        // it.
        if (player.powerLevel > 0) {
            if (items.size() == 1) this.consumed = true;
        }

        if (items.size() > 1) {
            if (items.get(1).a.equals("coin")) {
                // During the first 3 seconds, each hit adds a coin, refreshes the HUD, adds 50
                // points and spawns a CoinPopup. The popup sits at A() + D()/2 + 20 + half of
                // coinTexture.c(); coinSound's e() is delayed 0.1 seconds after bumpSound.
                if (this.canSpawnCoin) {
                    if (this.scene.gameContext.bumpSound != null) this.scene.gameContext.bumpSound.e();
                    this.scene.coinCount++;
                    this.scene.updateHud();
                    org.andengine.b.b.b.a_2 callback = new org.andengine.b.b.b.a_2() {
                        @Override
                        public final void a(org.andengine.b.b.b.b handler) {
                            if (ItemBlock.this.scene.gameContext.coinSound != null) ItemBlock.this.scene.gameContext.coinSound.e();
                        }
                    };
                    a(new org.andengine.b.b.b.b(0.1f, callback));
                    this.scene.c(new CoinPopup(z(), (A() + D() / 2.0f) + 20.0f + this.scene.gameContext.coinTexture.c() / 2.0f, this.scene.gameContext.coinTexture, this.scene.vertexBufferManager));
                    this.scene.addPoints(50);
                } else {
                    // After canSpawnCoin is cleared, a hit sets frameIndex to (tier+1)*3-2 (tier 1
                    // gives 4) and consumes the block. coinSpawned ensures this last coin is
                    // counted once.
                    this.frameIndex = (this.tier + 1) * 3 - 2;
                    this.consumed = true;
                    if (!this.coinSpawned) {
                        this.scene.coinCount++;
                        this.scene.updateHud();
                        if (this.scene.gameContext.bumpSound != null) this.scene.gameContext.bumpSound.e();
                        org.andengine.b.b.b.a_2 callback = new org.andengine.b.b.b.a_2() {
                            @Override
                            public final void a(org.andengine.b.b.b.b handler) {
                                if (ItemBlock.this.scene.gameContext.coinSound != null) ItemBlock.this.scene.gameContext.coinSound.e();
                            }
                        };
                        a(new org.andengine.b.b.b.b(0.1f, callback));
                        this.scene.c(new CoinPopup(z(), (A() + D() / 2.0f) + 20.0f + this.scene.gameContext.coinTexture.c() / 2.0f, this.scene.gameContext.coinTexture, this.scene.vertexBufferManager));
                        this.scene.addPoints(50);
                        this.coinSpawned = true;
                    }
                }
            } else {
                // Every non-coin reward first calls e() on bumpSound, then picks the pickup by
                // name.
                if (this.scene.gameContext.bumpSound != null) this.scene.gameContext.bumpSound.e();
                if (items.get(1).a.equals("star")) {
                    if (this.scene.gameContext.collectSound != null) this.scene.gameContext.collectSound.e();
                    // The star spawns at z()+1 and A()+11 on entityLayer. Its onCollect needs the
                    // player touching it and alive, then pays 250 points and calls collectStar().
                    StarSensorBase star = new StarSensorBase(z() + 1.0f, A() + 11.0f, this.scene.gameContext.starTexture, this.scene.vertexBufferManager) {
                        boolean triggered = false;

                        @Override
                        public final void onCollect() {
                            if (!triggered && ItemBlock.this.scene.player.a(this) && !ItemBlock.this.scene.player.dead) {
                                removeItem();
                                triggered = true;
                                ItemBlock.this.scene.addPoints(250);
                                ItemBlock.this.scene.player.collectStar();
                            }
                        }
                    };
                    this.scene.entityLayer.c(star);
                } else if (items.get(1).a.equals("diamond")) {
                    if (this.scene.gameContext.collectSound != null) this.scene.gameContext.collectSound.e();
                    // The diamond spawns at A() + D()/2 + 20 and is added to the scene directly,
                    // not to entityLayer. It pays 350 points once.
                    DiamondSensorBase diamond = new DiamondSensorBase(z() + 1.0f, (A() + D() / 2.0f) + 20.0f, this.scene.gameContext.diamondTexture, this.scene.vertexBufferManager) {
                        boolean triggered = false;

                        @Override
                        public final void onCollect() {
                            if (!triggered && ItemBlock.this.scene.player.a(this) && !ItemBlock.this.scene.player.dead) {
                                removeItem();
                                triggered = true;
                                if (ItemBlock.this.scene.gameContext.collectSound != null) ItemBlock.this.scene.gameContext.collectSound.e();
                                ItemBlock.this.scene.addPoints(350);
                            }
                        }
                    };
                    this.scene.c(diamond);
                } else if (items.get(1).a.equals("mush")) {
                    if (this.scene.gameContext.mushroomSound != null) this.scene.gameContext.mushroomSound.e();
                    // At powerLevel 0 the block spawns a physics-backed mushroom that raises the
                    // player to level 1. At any other level it spawns a PowerUpSensorBase instead.
                    if (player.powerLevel == 0) {
                        MushroomSensorBase mushroom = new MushroomSensorBase(z(), A() + 10.0f, this.scene.gameContext.mushroomTexture, this.scene.vertexBufferManager, this.scene.physicsWorld, org.andengine.d.a.a.d.a(0.0f, 0.0f, 0.0f, false, (short) 4, (short) 129)) {
                            boolean triggered = false;

                            @Override
                            public final void onCollect() {
                                if (!triggered && ItemBlock.this.scene.player.a(this) && !ItemBlock.this.scene.player.dead) {
                                    removeItem();
                                    triggered = true;
                                    ItemBlock.this.scene.player.powerUp(1);
                                    GameScene.onPowerUpCollected();
                                    ItemBlock.this.scene.addPoints(100);
                                }
                            }
                        };
                        this.scene.entityLayer.c(mushroom);
                    } else {
                        PowerUpSensorBase powerup = new PowerUpSensorBase(z(), 11.0f + A(), this.scene.gameContext.powerUpTexture, this.scene.vertexBufferManager) {
                            boolean triggered = false;

                            @Override
                            public final void onCollect() {
                                LevelData owner = ItemBlock.this.scene.player;
                                // The power-up also requires that the player's A() is not below
                                // the item's A(). The player's z() must also be within B()/2 + 10
                                // of the item's z(): with z() 100 and B() 32, only values strictly
                                // between 74 and 126 are accepted.
                                if (!triggered && owner.a(this)) {
                                    if (owner.dead) return;
                                    if (owner.A() < A()) return;
                                    if (owner.z() + 10.0f <= z() - B() / 2.0f) return;
                                    if (owner.z() - 10.0f >= z() + B() / 2.0f) return;

                                    removeItem();
                                    triggered = true;
                                    // Level 0 goes to powerUp(1) and any positive level to
                                    // powerUp(2). A negative level gets neither, but still runs
                                    // onPowerUp(), onPowerUpCollected() and the 100 points.
                                    if (owner.powerLevel == 0) {
                                        owner.powerUp(1);
                                    } else if (owner.powerLevel > 0) {
                                        owner.powerUp(2);
                                    }
                                    owner.onPowerUp();
                                    GameScene.onPowerUpCollected();
                                    ItemBlock.this.scene.addPoints(100);
                                }
                            }
                        };
                        this.scene.entityLayer.c(powerup);
                    }
                } else if (items.get(1).a.equals("baloon")) {
                    // The balloon is created at z() and 800, then J() is called on it.
                    final org.andengine.c.e.e balloon = new org.andengine.c.e.e(z(), 800.0f, this.scene.gameContext.balloonTexture, this.scene.vertexBufferManager);
                    balloon.J();
                    if (this.scene.gameContext.balloonSound != null) this.scene.gameContext.balloonSound.e();
                    org.andengine.c.a.h.a_2 spawn = new org.andengine.c.a.h.a_2() {
                        @Override
                        public final void a(Object pItem) {
                        }

                        @Override
                        public final void a(org.andengine.g.g.g pModifier, Object pItem) {
                            // once the balloon has risen, wait for the player to reach it
                            balloon.a(new org.andengine.b.b.c() {
                                boolean done = false;

                                @Override
                                public final void a_() {
                                }

                                @Override
                                public final void a_(float pSecondsElapsed) {
                                    LevelData rider = ItemBlock.this.scene.player;
                                    // done makes the ride start only once. The player must touch
                                    // the balloon, be alive and have an A() above the balloon's
                                    // A() minus half its D().
                                    if (!done && balloon.a(rider) && rider.A() > balloon.A() - balloon.D() / 2.0f && !rider.dead) {
                                        done = true;
                                        // A new 2-second l modifier runs from the balloon's
                                        // current A() to 900 while rideBalloon() attaches the
                                        // player using the scene's bounce settings.
                                        balloon.a(new org.andengine.c.a.l(2.0f, balloon.A(), 900.0f));
                                        rider.rideBalloon(balloon, ItemBlock.this.scene.bounceVelocity, ItemBlock.this.scene.bounceHeight, ItemBlock.this.scene.bounceDuration);
                                    }
                                }
                            });
                        }
                    };
                    float balloonStartY = balloon.A();
                    float balloonEndY = A() + 160.0f;
                    // The 2-second l modifier runs from the balloon's starting A() to 160 above
                    // this block's A(). The spawn listener then arms the ride check.
                    balloon.a(new org.andengine.c.a.l(2.0f, balloonStartY, balloonEndY, spawn));
                    // Two o modifiers with values 0.95 to 1.05 and back, each lasting 1.0, are
                    // chained in p and repeated through i.
                    org.andengine.c.a.h[] pulse = new org.andengine.c.a.h[] {new org.andengine.c.a.o(1.0f, 0.95f, 1.05f), new org.andengine.c.a.o(1.0f, 1.05f, 0.95f)};
                    balloon.a(new org.andengine.c.a.i(new org.andengine.c.a.p(pulse)));
                    this.scene.c(balloon);
                }
            }
        }

        // The block state changes after the reward. A coin block calls hit(false) and arms a new
        // 3-second timer on every coin hit, so canSpawnCoin goes false 3 seconds after each one.
        // Any other reward consumes the block and sets frameIndex to tier*3+1 (tier 2 gives 7).
        if (items.size() > 1) {
            if (items.get(1).a.equals("coin")) {
                hit(false);
                // after the delay the next hit gives the last coin
                org.andengine.b.b.b.a_2 callback = new org.andengine.b.b.b.a_2() {
                    @Override
                    public final void a(org.andengine.b.b.b.b handler) {
                        ItemBlock.this.canSpawnCoin = false;
                    }
                };
                a(new org.andengine.b.b.b.b(3.0f, callback));
            } else {
                this.consumed = true;
                hit(false);
                this.frameIndex = this.tier * 3 + 1;
            }
        } else {
            // A powered player breaks a plain block. It increments score, adds 10 points, calls
            // hit(true), spawns the break effect through breakBrick() and removes the block from
            // the scene.
            if (player.powerLevel > 0) {
                this.scene.score++;
                this.scene.addPoints(10);
                hit(true);
                if (this.scene.gameContext.emptyBlockSound != null) this.scene.gameContext.emptyBlockSound.e();
                GameScene.breakBrick(this.scene, z(), A(), this.tier);
                this.scene.removeBlock(this, false);
                // The row > 1 test keeps the index row-2 non-negative. When that cell in the same
                // column is null, a static 64 by 32 body tagged enemy_obstacle is created at A() +
                // B()/2 + 16.
                if (this.row > 1 && this.scene.blockGrid[this.row - 2][this.column] == null) {
                    org.andengine.d.a.a.d.a(this.scene.physicsWorld, z(), A() + B() / 2.0f + 16.0f, 64.0f, 32.0f, BodyDef.BodyType.StaticBody, GameScene.obstacleDef).setUserData("enemy_obstacle");
                }
            } else {
                // An unpowered player only bumps a plain block, so it stays in the grid and can be
                // hit again.
                if (this.scene.gameContext.bumpSound != null) this.scene.gameContext.bumpSound.e();
                hit(false);
            }
        }
    }
}
