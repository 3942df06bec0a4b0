/*
 * A ground monster that arms a drop attack. On each updateState call while not busy, it compares
 * its own position with the player's. If the player is close enough, alive and has a negative b
 * velocity, it marks itself busy and schedules a DropAttackTimerHandler on a 0.02-second timer.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.GroundMonsterBase;

final class DropAttackSprite extends GroundMonsterBase
{
	final GameScene gameScene;

	DropAttackSprite(GameScene gameScene, float x, float y,
			org.andengine.opengl.c.c.c region, org.andengine.opengl.d.e vertexBufferObjectManager)
	{
		super(x, y, region, vertexBufferObjectManager);
		this.gameScene = gameScene;
	}

	@Override public final void updateState()
    {
		// Start the attack check once the falling player is low enough.
        if (!busy && gameScene.player.A() -
        		gameScene.player.D() / 2 + D() / 2 + 5 > A() &&
        		gameScene.player.physicsBody.getLinearVelocity().b < 0 &&
        		!gameScene.player.dead)
        {
            // Setting busy before scheduling stops later updateState calls from queuing a second
            // timer; DropAttackTimerHandler clears busy when its checks fail.
            busy = true;
            org.andengine.b.b.b.b attackTimer = new org.andengine.b.b.b.b(
            		0.02f, new DropAttackTimerHandler(this, this));
            a(attackTimer);
        }
    }
}
