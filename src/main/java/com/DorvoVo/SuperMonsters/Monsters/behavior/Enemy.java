/*
 * A walking monster that moves at 60 instead of the default 200 and checks its contact with the
 * scene's character on each frame.
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.behavior.monsters.MovingMonster;
import com.DorvoVo.SuperMonsters.Monsters.scenes.GameScene;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.FixtureDef;

/** A walking enemy: stomped or hit by a monster, it is defeated. */
public class Enemy extends MovingMonster
{
	private final GameScene scene;
	private boolean touching;

	public Enemy(float x, float y, org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager,
			org.andengine.d.a.a.e world, BodyDef.BodyType bodyType, FixtureDef fixtureDef, org.andengine.b.a.a_2 camera,
			GameScene scene)
	{
		super(x, y, region, vertexBufferObjectManager, world, bodyType, fixtureDef, camera);
		this.scene = scene;
		speed = 60;
	}

	@Override
	public void updateMonsterHits()
	{
		// touching stays true while the overlap lasts, so later frames pass handled and get 2
		// instead of a second hit; a result of 1, meaning no overlap, clears it.
		touching = GameScene.checkMonsterContact(scene, scene.player, this, touching, true) != 1;
	}

	public void hit()
	{
		onHit();
		scene.onMonsterDefeated(this, true);
	}
}
