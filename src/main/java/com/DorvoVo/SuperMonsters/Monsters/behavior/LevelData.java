package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * The character. While it plays, it stands where its body is; during a
 * scripted move (landing, warps, balloon ride) its modifiers move it.
 * Tiles: 0 stand, 1 walk, 10 jump; the big variant 11, 12, 21.
 */
public final class LevelData extends org.andengine.c.e.a_2
{
	public Body physicsBody;
	public org.andengine.b.a.a_2 camera;
	public boolean dead, finished, star;
	public int powerLevel;
	public int multiplier = 3;
	public int phase, variant;
	public boolean resetting, animating, returning, triggered;
	public org.andengine.a.b.a_2 savedTrack;
	private org.andengine.b.b.b.b starTimer;

	public LevelData(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e world, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera)
	{
		super(x, y, region, vertexBufferObjectManager);
		this.camera = camera;
		// The body starts static. It moves the character only once handOverToBody makes it
		// dynamic.
		physicsBody = org.andengine.d.a.a.d.a(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
		a(new org.andengine.b.b.b.b(0.1f, true, new VelocityStateCallback(this, 10)));
	}

	@Override
	protected void a(float seconds)
	{
		super.a(seconds);
		// While animating, or while the body is not dynamic, the character keeps its own position.
		// Otherwise it follows the body, scaled by 32 from body units to scene pixels.
		if (!animating && physicsBody.getType() == BodyDef.BodyType.DynamicBody)
		{
			b(physicsBody.getPosition().a * 32f, physicsBody.getPosition().b * 32f);
		}
	}

	public void onGround()
	{
		// Only variant 2 uses the big tiles. Power level 1 gives variant 1, which looks the same
		// as 0.
		aM = variant == 2 ? 12 : 1;
	}

	public void inAir()
	{
		aM = variant == 2 ? 21 : 10;
	}

	/** Begins a scripted move: the body stops and waits where it is. */
	public void reset()
	{
		animating = true;
		resetting = true;
		physicsBody.setLinearVelocity(0, 0);
		// A static body stays put while modifiers move the character; handOverToBody later moves
		// it to where the character stands.
		physicsBody.setType(BodyDef.BodyType.StaticBody);
	}

	/** Before emerging: shown again, standing, where its body has been put. */
	public void prepare()
	{
		b(physicsBody.getPosition().a * 32f);
		b(true);
		aM = variant == 2 ? 11 : 0;
	}

	/** Gives control back. */
	public void restart()
	{
		animating = false;
		resetting = false;
	}

	/** Stops the character where it is (the level is over). */
	public void stop()
	{
		physicsBody.setLinearVelocity(0, 0);
		physicsBody.setType(BodyDef.BodyType.StaticBody);
	}

	/** How far below a hidden block the character's head must be to reveal it. */
	public float getFallFactor()
	{
		// Power level 1 or 2 gives 2, and 0 gives 1.
		return powerLevel > 0 ? 2 : 1;
	}

	/** Ten seconds of invincibility. */
	public void collectStar()
	{
		star = true;
		// starTimer is never cleared, so every star after the first one goes through this branch
		// instead of adding a timer.
		if (starTimer != null)
		{
			starTimer.a_();
			return;
		}
		starTimer = new org.andengine.b.b.b.b(10f, new org.andengine.b.b.b.a_2()
		{
			@Override
			public void a(org.andengine.b.b.b.b timerHandler)
			{
				star = false;
			}
		});
		a(starTimer);
	}

	/**
	 * This only sets the level. The look changes when onPowerUp is called, which is why callers
	 * call both.
	 */
	public void powerUp(int level)
	{
		powerLevel = level;
	}

	/** The character takes the look of its power level. */
	public void onPowerUp()
	{
		variant = powerLevel;
	}

	/** Rides the balloon up by height over the duration, then lets go at the velocity. */
	public void rideBalloon(final org.andengine.c.e.e balloon, final float velocity, float height, float duration)
	{
		reset();
		a(new org.andengine.c.a.l(duration, A(), A() + height, new HideCallback(this, balloon)));
		// The hand-over fires 0.05 seconds after the ride's duration, so it comes after the ride
		// has ended.
		a(new org.andengine.b.b.b.b(duration + 0.05f, new org.andengine.b.b.b.a_2()
		{
			@Override
			public void a(org.andengine.b.b.b.b timerHandler)
			{
				handOverToBody(LevelData.this);
				// The velocity is set only after the body is dynamic, because a static body does
				// not move at a set velocity.
				physicsBody.setLinearVelocity(0, velocity);
				restart();
			}
		}));
	}

	/** Sinks into a warp and comes out at startX; the camera moves to endX, endY. */
	public void teleport(float startX, float endX, float endY)
	{
		reset();
		a(new org.andengine.c.a.l(0.5f, A(), A() - D(), new TeleportCallback(this, startX, endX, endY)));
	}

	/** Walks back to x and, when it is there, the saved music plays again. */
	public void returnBack(float x)
	{
		// triggered and returning stay set until endReturn clears them.
		triggered = true;
		returning = true;
		reset();
		a(new org.andengine.c.a.k(1f, z(), x, new ReturnCallback(this)));
	}

	static void saveTrack(LevelData player, org.andengine.a.b.a_2 track)
	{
		player.savedTrack = track;
	}

	static org.andengine.a.b.a_2 getSavedTrack(LevelData player)
	{
		return player.savedTrack;
	}

	/** A transition is over: the character starts from rest. */
	static void stopMoving(LevelData player)
	{
		player.physicsBody.setLinearVelocity(0, 0);
	}

	/** A scripted move is over: the body takes over where the character stands. */
	static void handOverToBody(LevelData player)
	{
		// Scene pixels divided by 32 give body units, and the rotation is reset to 0.
		player.physicsBody.setTransform(player.z() / 32f, player.A() / 32f, 0);
		player.physicsBody.setType(BodyDef.BodyType.DynamicBody);
	}

	/** The return is over: play goes on. */
	static void endReturn(LevelData player)
	{
		player.triggered = false;
		player.returning = false;
		player.restart();
	}
}
