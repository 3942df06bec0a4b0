/*
 * Ties a sprite to a physics body created at its scene position. While the body is dynamic, each
 * update lowers the sprite by fallSpeed pixels per second, moves the body to match, and then runs
 * the subclass's update().
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/**
 * A level object with a body that drops at its fall speed once its body has
 * been made dynamic.
 */
public abstract class PhysicsMonster extends org.andengine.c.e.a_2
{
	public Body body;
	protected final float angle;
	protected final int fallSpeed;

	public PhysicsMonster(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera,
			int kind, LevelData target, float angle, int fallSpeed)
	{
		super(x, y, region, vertexBufferObjectManager);
		this.angle = angle;
		this.fallSpeed = fallSpeed;
		body = org.andengine.d.a.a.d.a(world, this, bodyType, fixtureDef);
	}

	@Override
	protected void a(float seconds)
	{
		super.a(seconds);
		if (body.getType() == BodyDef.BodyType.DynamicBody)
		{
			// With fallSpeed 96 and a 0.016 s frame, y drops by about 1.5 pixels.
			c(A() - fallSpeed * seconds);
			// Dividing by 32 turns pixels into the meters of the physics world, at 32 pixels per
			// meter.
			body.setTransform(z() / 32f, A() / 32f, angle);
		}
		update();
	}

	public abstract void update();
}
