package com.DorvoVo.SuperMonsters.Monsters.behavior.items;

/** A coin that pops out of a block, rises and goes. */
public final class CoinPopup extends org.andengine.c.e.e
{
	public CoinPopup(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, region, vertexBufferObjectManager);
		a(new org.andengine.c.a.l(0.4f, y, y + 80, new org.andengine.c.a.h.a_2()
		{
			@Override
			public void a(Object item)
			{
			}

			@Override
			public void a(org.andengine.g.g.g modifier, Object item)
			{
				N();
			}
		}));
	}
}
