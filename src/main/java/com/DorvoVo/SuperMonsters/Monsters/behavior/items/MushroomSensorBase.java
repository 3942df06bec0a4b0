/*
 * Gives an item sensor a kinematic body at its scene position when it is built; such a body moves
 * only by the velocity it is given, never by forces or collisions.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior.items;

import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A mushroom with its own body, waiting to be collected. */
public abstract class MushroomSensorBase extends ItemSensor
{

	public MushroomSensorBase(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e world, FixtureDef fixtureDef)
	{
		super(x, y, region, vertexBufferObjectManager);
		org.andengine.d.a.a.d.a(world, this, BodyDef.BodyType.KinematicBody, fixtureDef);
	}
}
