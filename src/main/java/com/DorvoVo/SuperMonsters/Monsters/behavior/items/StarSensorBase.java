package com.DorvoVo.SuperMonsters.Monsters.behavior.items;

/** An item that waits where it appeared until the character collects it. */
public abstract class StarSensorBase extends ItemSensor
{

	public StarSensorBase(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, region, vertexBufferObjectManager);
	}
}
