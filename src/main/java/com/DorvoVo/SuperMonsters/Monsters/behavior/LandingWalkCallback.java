package com.DorvoVo.SuperMonsters.Monsters.behavior;

/** Ends the landing walk: the character's body takes over and play begins. */
final class LandingWalkCallback implements org.andengine.c.a.h.a_2
{
	final LandingCallback parent;

	LandingWalkCallback(LandingCallback parent)
	{
		this.parent = parent;
	}

	/**
	 * Nothing happens when the move starts.
	 */
	@Override
	public final void a(Object pUserData)
	{
	}

	/**
	 * Order matters here. restart() lets the per-frame update copy the body's position onto the
	 * character, so the body must be moved first or the character would jump back to where the
	 * body waited.
	 */
	@Override
	public final void a(org.andengine.g.g.g pModifier, Object pUserData)
	{
		LevelData.handOverToBody(parent.player);
		parent.player.restart();
	}
}
