/*
 * A monster that stays in place (speed 0) while a repeating three-second timer calls attack()
 * until it is destroyed; it counts hits instead of falling at the first one.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior.monsters;

import com.DorvoVo.SuperMonsters.Monsters.behavior.LevelData;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A boss: attacks every three seconds and is beaten at its third hit. */
public abstract class TimedMonster extends MovingMonster
{
	public boolean hitPending;
	private int hits;
	private final GameScene gameScene;

	public TimedMonster(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera,
			int monsterType, LevelData player, GameScene scene)
	{
		super(x, y, region, vertexBufferObjectManager, world, bodyType, fixtureDef, camera);
		gameScene = scene;
		speed = 0;
		a(new org.andengine.b.b.b.b(3f, true, new org.andengine.b.b.b.a_2()
		{
			@Override
			public void a(org.andengine.b.b.b.b timerHandler)
			{
				if (!destroyed) attack();
			}
		}));
	}

	@Override
	public void onHit()
	{
		// Does not call the base onHit, so the body stays active and destroyed stays false; only
		// the exact third hit reaches onLevelComplete, and later hits do not repeat it.
		hitPending = true;
		if (++hits == 3) onLevelComplete();
	}

	/** Takes the boss out of the level. */
	public void removeFromLevel(boolean defeated)
	{
		// Setting destroyed stops both the timer's attacks and the per-frame movement and hit
		// checks.
		destroyed = true;
		body.setActive(false);
		if (defeated) gameScene.onMonsterDefeated(this, true);
		N();
	}

	public abstract void attack();

	public abstract void onLevelComplete();
}
