package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.GroundMonsterBase;

final class DropAttackSprite extends GroundMonsterBase
{
	final GameScene gameScene;

	DropAttackSprite(GameScene gs, float x, float y,
			org.andengine.opengl.c.c.c tr, org.andengine.opengl.d.e vbom)
	{
		super(x, y, tr, vbom);
		gameScene = gs;
	}

	@Override public final void updateState()
    {
		// Start the attack check once the falling player is low enough.
        if (!busy && gameScene.player.A() -
        		gameScene.player.D() / 2 + D() / 2 + 5 > A() &&
        		gameScene.player.physicsBody.getLinearVelocity().b < 0 &&
        		!gameScene.player.dead)
        {
            busy = true;
            org.andengine.b.b.b.b th = new org.andengine.b.b.b.b(
            		0.02f, new DropAttackTimerHandler(this, this));
            a(th);
        }
    }
}
