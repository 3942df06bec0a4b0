/*
 * Abstract base holding a Box2D body; subclasses supply updateState, which runs after the
 * superclass's handling of each elapsed-time call.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.badlogic.gdx.physics.box2d.Body;

public abstract class GroundMonsterBase extends org.andengine.c.e.a_2
{
	public Body physicsBody;
	
	public float fallLimit = -99;
	public boolean busy    = false;
	
	public GroundMonsterBase(float x, float y, org.andengine.opengl.c.c.c textureRegion,	org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, textureRegion, vertexBufferObjectManager);
		c(A() + (D() / 2));
	}
	
	/**
	 * Final so subclasses cannot skip the superclass call; they add behavior through updateState
	 * instead.
	 */
	@Override
	protected final void a(final float pSecondsElapsed)
	{
		super.a(pSecondsElapsed);
		updateState();        
	}
	
	public abstract void updateState();
}
