/*
 * A moving monster whose speed is set to zero so it stays in place. A repeating two-second timer
 * adds one to hitCount and calls attack() each time it fires, until the monster is destroyed.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior.monsters;

import com.DorvoVo.SuperMonsters.Monsters.behavior.LevelData;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A monster that stands guard and attacks every two seconds, counting its rounds. */
public abstract class PatrolMonster extends MovingMonster
{
	public int hitCount;

	public PatrolMonster(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera,
			LevelData player, GameScene scene)
	{
		super(x, y, region, vertexBufferObjectManager, world, bodyType, fixtureDef, camera);
		speed = 0;
		a(new org.andengine.b.b.b.b(2f, true, new org.andengine.b.b.b.a_2()
		{
			@Override
			public void a(org.andengine.b.b.b.b timerHandler)
			{
				// After onHit sets destroyed, the timer still fires on each update but no longer
				// counts or attacks.
				if (destroyed) return;
				hitCount++;
				attack();
			}
		}));
	}

	public abstract void attack();
}
