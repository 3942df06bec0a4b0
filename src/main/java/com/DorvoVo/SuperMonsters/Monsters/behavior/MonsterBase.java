/*
 * Abstract entity base for monsters. On construction each monster creates a static Box2D body for
 * itself in the given world, tags it with the user data "ground" and stores the body's initial b
 * coordinate in groundY. Each call of the overridden a(float) runs the superclass step and then
 * the subclass's updateState(). The static registerHit counts hits in aM and, past that limit,
 * disables the monster and lowers the scene's killCount.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

public abstract class MonsterBase extends org.andengine.c.e.a_2
{	
	public Body physicsBody;
	protected boolean suspended;
	
	public boolean dead    = false;
	public boolean hurt    = false;
	public float   groundY;
	public float   landedY = -999;
	
	int stepCount = 0;
	
	/**
	 * Registers a hit on the monster; once its hit counter has reached 2 the
	 * monster is hidden, deactivated and removed from the scene's kill count.
	 */
	static void registerHit(MonsterBase monster, GameScene scene)
	{
		// Example: with aM at 1, a hit raises it to 2; the next hit finds aM not below 2 and takes
		// the removal branch.
		if (monster.aM < 2)
		{
			++monster.aM;
			
			if (monster.aM == 0)
			{
				if (GameContext.getInstance().hitSound != null) GameContext.getInstance().hitSound.e();					
			}
			else
			{
				if (GameContext.getInstance().hitSound != null) GameContext.getInstance().hitSound.e();
			}
		}
		else
		{
			if (GameContext.getInstance().hitSound != null) GameContext.getInstance().hitSound.e();
			
			monster.b(false);
			monster.physicsBody.setActive(false);
			scene.onMonsterDefeated(monster, false);
		    // killCount is clamped so that repeated defeats cannot leave it negative.
		    --scene.killCount;
		    if (scene.killCount < 0) scene.killCount = 0;
		}
	}
	
	public MonsterBase(float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e vertexBufferObjectManager, org.andengine.d.a.a.e world, FixtureDef monsterFixture)
	{
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		v();
		
		this.physicsBody = org.andengine.d.a.a.d.a(
			world, 
			this, 
			BodyDef.BodyType.StaticBody, 
			monsterFixture
		);
		physicsBody.setUserData("ground");
		groundY = physicsBody.getPosition().b;
	}
	
	@Override
	protected final void a(final float pSecondsElapsed)
    {
		super.a(pSecondsElapsed);
        updateState();        
    }
	
	public abstract void updateState();
}
