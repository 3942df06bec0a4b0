package com.DorvoVo.SuperMonsters.Monsters.behavior.monsters;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A monster with a body that moves along its direction while it is in view
 * and checks its hits every frame.
 */
public abstract class MovingMonster extends org.andengine.c.e.a_2
{
	public Body body;
	public boolean destroyed;
	public int direction = -1;
	protected float speed = 200;
	protected final org.andengine.b.a.a_2 camera;

	public MovingMonster(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera)
	{
		super(x, y, region, vertexBufferObjectManager);
		this.camera = camera;
		body = org.andengine.d.a.a.d.a(world, this, bodyType, fixtureDef);
	}

	/** Knocked away in its direction, it fades out. */
	public void onHit()
	{
		destroyed = true;
		body.setActive(false);
		a(new org.andengine.c.a.p(new org.andengine.c.a.k(0.3f, z(), z() + Math.signum(direction) * 64, null),
				new org.andengine.c.a.a_2(0.2f, 1, 0)));
	}

	@Override
	protected void a(float seconds)
	{
		super.a(seconds);
		if (destroyed || a(camera)) return;
		b(z() + Math.signum(direction) * speed * seconds);
		body.setTransform(z() / 32f, A() / 32f, 0);
		updateMonsterHits();
	}

	public abstract void updateMonsterHits();
}
