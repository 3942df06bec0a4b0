package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A block of the level with its physics body. A pinned block is still hidden
 * in place; frameIndex is the tile it shows (three tiles per tier).
 */
public abstract class PhysicsSprite extends org.andengine.c.e.f
{
	public Body spriteBody;
	public boolean pinned;
	public int zOrder;
	public int frameIndex;
	public int tier;
	private boolean removed;
	private final org.andengine.d.a.a.e world;

	public PhysicsSprite(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e world, FixtureDef fixtureDef)
	{
		super(x, y, region, vertexBufferObjectManager);
		this.world = world;
		spriteBody = org.andengine.d.a.a.d.a(world, this, BodyDef.BodyType.StaticBody, fixtureDef);
	}

	public void setDynamic(boolean dynamic)
	{
		spriteBody.setType(dynamic ? BodyDef.BodyType.DynamicBody : BodyDef.BodyType.StaticBody);
	}

	/** Takes the block's body out of the physics world. */
	public void release()
	{
		world.destroyBody(spriteBody);
	}

	/** Takes the block out of play: its body leaves the world, it is no longer shown or hit; its own handlers still run. */
	public void remove()
	{
		release();
		removed = true;
		b(false);
	}

	/** false: bumps up and back; true: breaks. */
	public void hit(boolean breaks)
	{
		if (breaks)
		{
			b(false);
		}
		else
		{
			a(new org.andengine.c.a.p(new org.andengine.c.a.l(0.1f, A(), A() + 16), new org.andengine.c.a.l(0.1f, A() + 16, A())));
		}
	}

	@Override
	protected void a(float seconds)
	{
		super.a(seconds);
		if (removed)
		{
			return;
		}
		aM = frameIndex;
		b(!pinned);
		setZIndex(zOrder);
		update();
	}

	public abstract void update();
}
