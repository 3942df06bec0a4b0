/*
 * A block that the player triggers from below and that then hands out a reward. On each update it
 * first returns early when a(scene.camera) holds, or when scene state or the player's contact,
 * motion and position rule out a hit. Otherwise it marks itself collected, registers in blockGrid
 * unless the scene is placing, turns dynamic, and picks a reward from the name in its TMX object's
 * first property: coin, star, diamond, mush or baloon.
 */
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
	final GameScene scene;
	final int row, column;
	final org.andengine.d.b.d tmxObject;
	/**
	 * Once true it stays true, so later update calls return early and the reward is given only
	 * once.
	 */
	private boolean collected = false;

	PickupSprite(GameScene scene, float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e world, FixtureDef fixtureDef, int row, int column, org.andengine.d.b.d tmxObject)
	{
		super(x, y, region, vertexBufferObjectManager, world, fixtureDef);
		this.scene = scene;
		this.row = row;
		this.column = column;
		this.tmxObject = tmxObject;
	}

	@Override
	public final void update(){
		if (a(scene.camera))
		{
			return;
		}
		// Every test must pass. blockReady must be set (a hit clears it), a(this) must hold, the b
		// velocity must not be negative, the player's A()-based edge plus D()/3 times
		// getFallFactor must be under A() - 32, the z() gap must be at most 16, and the player
		// must be alive.
		if (!scene.blockReady ||
			collected ||
			!scene.player.a(this) ||
			scene.player.physicsBody.getLinearVelocity().b < 0 ||
			scene.player.A() - scene.player.D() / 2 +
				scene.player.D() / 3 * scene.player.getFallFactor() >= A() - 32 ||
			Math.abs(scene.player.z() - z()) > 16 ||
			scene.player.dead)
		{
			return;
		}
		collected = true;
		scene.blockReady = false;
		// Register this pickup in the four grid cells it covers.
		if (!scene.placing)
		{
			// row + 1 and column + 1 must be valid blockGrid indices, because the pickup fills the
			// 2x2 cells starting at (row, column).
			scene.blockGrid[row][column] = this;
			scene.blockGrid[row][column + 1] = this;
			scene.blockGrid[row + 1][column] = this;
			scene.blockGrid[row + 1][column + 1] = this;
			scene.registerPickup(this, true);
		}
		pinned = false;
		zOrder = ad() - 1;
		setDynamic(true);

		// Only the a field of the first property is read; any later properties are ignored.
		org.andengine.d.b.i<org.andengine.d.b.g> props = tmxObject.e;
		if (props.size() == 0)
		{
			// No properties: nothing to award.
		}
		else if (props.get(0).a.equals("coin"))
		{
			// Handle coin pickup.
			scene.coinCount++;
			scene.updateHud();
			// Each sound may be null, so it is checked before e() is called.
			if (scene.gameContext.coinSound != null)
			{
				scene.gameContext.coinSound.e();
			}
			HiddenCoinSoundCallback callback = new HiddenCoinSoundCallback(this);
			a(new org.andengine.b.b.b.b(0.1f, callback));
			// The popup is placed at A() + D()/2 + 20 plus half of the coin texture's c() value.
			scene.c(new CoinPopup(z(), A() + D() / 2 + 20 + scene.gameContext.coinTexture.c() / 2, 
					scene.gameContext.coinTexture, scene.vertexBufferManager));
			// Coins add 50 points on top of coinCount; the other rewards add no points here.
			scene.addPoints(50);
		}
		else
		{
			// Every non-coin property, unknown names included, plays the coin sound; recognised
			// names then add their own sound and item.
			if (scene.gameContext.coinSound != null)
			{
				scene.gameContext.coinSound.e();
			}
			if (props.get(0).a.equals("star"))
			{
				// Handle star pickup.
				if (scene.gameContext.collectSound != null)
				{
					scene.gameContext.collectSound.e();
				}
				HiddenStarSensor item = new HiddenStarSensor(this, z(),
						A() + 11, scene.gameContext.starTexture,
						scene.vertexBufferManager);
				scene.entityLayer.c(item);
			}
			else if (props.get(0).a.equals("diamond"))
			{
				// Handle diamond pickup.
				if (scene.gameContext.collectSound != null)
				{
					scene.gameContext.collectSound.e();
				}
				HiddenDiamondSensor item = new HiddenDiamondSensor(this, z() + 1,
						A() + D() / 2 + 20, scene.gameContext.diamondTexture,
						scene.vertexBufferManager);
				scene.c(item);
			}
			else if (props.get(0).a.equals("mush"))
			{
				// Handle mushroom or power-up pickup.
				if (scene.gameContext.mushroomSound != null)
				{
					scene.gameContext.mushroomSound.e();
				}
				// A powerLevel of 0 spawns a HiddenMushroomSensor with its own physics fixture;
				// any other level spawns a HiddenPowerUpSensor.
				if (scene.player.powerLevel == 0)
				{
					// Mushroom
					HiddenMushroomSensor item = new HiddenMushroomSensor(this, z(),
							A() + 10, scene.gameContext.mushroomTexture,
							scene.vertexBufferManager, scene.physicsWorld,
							org.andengine.d.a.a.d.a(0f, 0f, 0f, false, (short)0x4, (short)0x81));
					scene.entityLayer.c(item);
				}
				else
				{
					// Power-up
					HiddenPowerUpSensor item = new HiddenPowerUpSensor(this, z(),
							A() + 11, scene.gameContext.powerUpTexture,
							scene.vertexBufferManager);
					scene.entityLayer.c(item);
				}
			}
			else if (props.get(0).a.equals("baloon"))
			{
				final org.andengine.c.e.e balloon = new org.andengine.c.e.e
						(z(), 800, scene.gameContext.balloonTexture,
								scene.vertexBufferManager);
				balloon.J();
				if (scene.gameContext.balloonSound != null)
				{
					scene.gameContext.balloonSound.e();
				}
				// Move the balloon to just above the pickup.
				l rise = new l(2f, balloon.A(),
						A() + 160,
						new HiddenBalloonSpawner(this, balloon));
				balloon.a(rise);
				org.andengine.c.a.i pulse = new org.andengine.c.a.i(new p(new o(1f, 0.95f, 1.05f),
						new o(1f, 1.05f, 0.95f)));
				balloon.a(pulse);
				scene.c(balloon);
			}
		}
		// pickupCount grows for every triggered pickup whatever its property, and the body is
		// activated in all cases.
		scene.pickupCount++;
		spriteBody.setActive(true);
		// In placing mode the grid registration above was skipped, and release() is called
		// instead.
		if (scene.placing)
		{
			release();
		}
	}
}
