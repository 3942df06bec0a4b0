package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.badlogic.gdx.physics.box2d.BodyDef;

/** Ends the landing walk: the character's body takes over and play begins. */
final class LClosure11x1 implements org.andengine.c.a.h.a_2 {
	final LandingCallback parent;

	LClosure11x1(LandingCallback parent) {
		this.parent = parent;
	}

	@Override
	public final void a(Object pUserData) {
	}

	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pUserData) {
		LevelData level = parent.level;
		level.physicsBody.setTransform(level.z() / 32.0f, level.A() / 32.0f, 0);
		level.physicsBody.setType(BodyDef.BodyType.DynamicBody);
		level.restart();
	}
}
