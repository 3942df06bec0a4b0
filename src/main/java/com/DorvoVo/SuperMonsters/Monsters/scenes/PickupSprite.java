package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.PhysicsSprite;
import com.DorvoVo.SuperMonsters.Monsters.behavior.items.CoinPopup;
import com.badlogic.gdx.physics.box2d.FixtureDef;

import org.andengine.c.a.l;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

// Pickup item, such as a star, diamond, etc.
final class PickupSprite extends PhysicsSprite
{
	final GameScene gameScene;
	final GameScene scene;
	final int row, column;
	final org.andengine.d.b.d tmxObject;
	private boolean collected = false;

	PickupSprite(GameScene gs, float px, float py, org.andengine.opengl.c.c.c tr, org.andengine.opengl.d.e vbom,
			org.andengine.d.a.a.e ws, FixtureDef fixtureDef, int r, int col, org.andengine.d.b.d obj)
	{
		super(px, py, tr, vbom, ws, fixtureDef);
		gameScene = gs;
		scene = gs;
		row = r;
		column = col;
		tmxObject = obj;
	}

	@Override
	public final void update(){
		if (a(gameScene.camera))
		{
			return;
		}
		if (!gameScene.blockReady ||
			collected ||
			!gameScene.player.a(this) ||
			gameScene.player.physicsBody.getLinearVelocity().b < 0 ||
			gameScene.player.A() - gameScene.player.D() / 2 +
				gameScene.player.D() / 3 * gameScene.player.getFallFactor() >= A() - 32 ||
			Math.abs(gameScene.player.z() - z()) > 16 ||
			gameScene.player.dead)
		{
			return;
		}
		collected = true;
		gameScene.blockReady = false;
		// Register this pickup in the four grid cells it covers.
		if (!gameScene.placing)
		{
			gameScene.blockGrid[row][column] = this;
			gameScene.blockGrid[row][column + 1] = this;
			gameScene.blockGrid[row + 1][column] = this;
			gameScene.blockGrid[row + 1][column + 1] = this;
			gameScene.registerPickup(this, true);
		}
		pinned = false;
		zOrder = ad() - 1;
		setDynamic(true);

		org.andengine.d.b.i<org.andengine.d.b.g> props = tmxObject.e;
		if (props.size() == 0)
		{
			// No properties: nothing to award.
		}
		else if (props.get(0).a.equals("coin"))
		{
			// Handle coin pickup.
			gameScene.coinCount++;
			gameScene.updateHud();
			if (gameScene.gameContext.coinSound != null)
			{
				gameScene.gameContext.coinSound.e();
			}
			HiddenCoinSoundCallback th = new HiddenCoinSoundCallback(this);
			a(new org.andengine.b.b.b.b(0.1f, th));
			gameScene.c(new CoinPopup(z(), A() + D() / 2 + 20 + gameScene.gameContext.coinTexture.c() / 2, 
					gameScene.gameContext.coinTexture, gameScene.vertexBufferManager));
			gameScene.addPoints(50);
		}
		else
		{
			if (gameScene.gameContext.coinSound != null)
			{
				gameScene.gameContext.coinSound.e();
			}
			if (props.get(0).a.equals("star"))
			{
				// Handle star pickup.
				if (gameScene.gameContext.collectSound != null)
				{
					gameScene.gameContext.collectSound.e();
				}
				org.andengine.d.a.a.d.a(0f, 1f, 0f, false, (short)0x4, (short)0x81);
				HiddenStarSensor sr = new HiddenStarSensor(this, z(),
						A() + 11, gameScene.gameContext.starTexture,
						gameScene.vertexBufferManager);
				gameScene.entityLayer.c(sr);
			}
			else if (props.get(0).a.equals("diamond"))
			{
				// Handle diamond pickup.
				if (gameScene.gameContext.collectSound != null)
				{
					gameScene.gameContext.collectSound.e();
				}
				org.andengine.d.a.a.d.a(0f, 0.6f, 0f, false, (short)0x4, (short)0x81);
				HiddenDiamondSensor sr = new HiddenDiamondSensor(this, z() + 1,
						A() + D() / 2 + 20, gameScene.gameContext.diamondTexture,
						gameScene.vertexBufferManager);
				gameScene.c(sr);
			}
			else if (props.get(0).a.equals("mush"))
			{
				// Handle mushroom or power-up pickup.
				if (gameScene.gameContext.mushroomSound != null)
				{
					gameScene.gameContext.mushroomSound.e();
				}
				if (gameScene.player.powerLevel == 0)
				{
					// Mushroom
					HiddenMushroomSensor sr = new HiddenMushroomSensor(this, z(),
							A() + 10, gameScene.gameContext.mushroomTexture,
							gameScene.vertexBufferManager, gameScene.physicsWorld,
							org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short)0x4, (short)0x81));
					gameScene.entityLayer.c(sr);
				}
				else
				{
					// Power-up
					HiddenPowerUpSensor pucHandler = new HiddenPowerUpSensor(this, z(),
							A() + 11, gameScene.gameContext.powerUpTexture,
							gameScene.vertexBufferManager);
					gameScene.entityLayer.c(pucHandler);
				}
			}
			else if (props.get(0).a.equals("baloon"))
			{
				final org.andengine.c.e.e balloon = new org.andengine.c.e.e
						(z(), 800, gameScene.gameContext.balloonTexture,
								gameScene.vertexBufferManager);
				balloon.J();
				if (gameScene.gameContext.balloonSound != null)
				{
					gameScene.gameContext.balloonSound.e();
				}
				// Move the balloon to just above the pickup.
				l firstMove = new l(2f, balloon.A(),
						A() + 160,
						new HiddenBalloonSpawner(this, balloon));
				balloon.a(firstMove);
				org.andengine.c.a.i revolution = new org.andengine.c.a.i(new p(new o(1f, 0.95f, 1.05f),
						new o(1f, 1.05f, 0.95f)));
				balloon.a(revolution);
				gameScene.c(balloon);
			}
		}
		gameScene.pickupCount++;
		spriteBody.setActive(true);
		if (gameScene.placing)
		{
			release();
		}
	}
}
