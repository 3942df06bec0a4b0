package com.DorvoVo.SuperMonsters.Monsters.behavior.items;

/** The items' common base: asks onCollect() every frame until it is removed. */
abstract class ItemSensor extends org.andengine.c.e.e
{
	ItemSensor(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, region, vertexBufferObjectManager);
	}

	@Override
	protected void a(float seconds)
	{
		super.a(seconds);
		onCollect();
	}

	public abstract void onCollect();

	/** Takes the item out of the level (safe during the update). */
	public void removeItem()
	{
		N();
	}
}
