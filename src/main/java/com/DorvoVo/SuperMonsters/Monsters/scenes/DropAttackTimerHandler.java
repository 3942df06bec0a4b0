/*
 * Runs when DropAttackSprite's timer fires and decides whether the attack goes ahead. If the
 * player passes a(target), is above target by the A()/D() test and is within 50 by z(), the sprite
 * stays busy, records fallLimit once, starts a bounce modifier and runs a timed sequence with
 * AttackStateListener. Otherwise busy is cleared so the sprite can arm again.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.behavior.AttackStateListener;
import com.DorvoVo.SuperMonsters.Monsters.behavior.GroundBounceCallback;
import com.DorvoVo.SuperMonsters.Monsters.behavior.GroundMonsterBase;
import com.DorvoVo.SuperMonsters.Monsters.behavior.LevelData;

final class DropAttackTimerHandler implements org.andengine.b.b.b.a_2
{
	final DropAttackSprite dropAttack;
	final GroundMonsterBase target;

	DropAttackTimerHandler(DropAttackSprite sprite, GroundMonsterBase monster)
	{
		dropAttack = sprite;
		target = monster;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler)
	{
		// Attack only while the player touches the monster from above and is close.
        if (dropAttack.gameScene.player.a(target) &&
        		dropAttack.gameScene.player.A() > target.A() + target.D() &&
        		Math.abs(dropAttack.gameScene.player.z() - target.z()) < 50)
        {
            dropAttack.busy = true;
            LevelData player = dropAttack.gameScene.player;
            // -99 marks fallLimit as unset, so it takes the body's position b value only on the
            // first successful attack, and later attacks keep it.
            if (dropAttack.fallLimit == -99)
            {
                dropAttack.fallLimit = dropAttack.physicsBody.getPosition().b;
            }
            org.andengine.c.a.i mover = new org.andengine.c.a.i(new org.andengine.c.a.c(0.05f,
	            new GroundBounceCallback(dropAttack)), 5);
            dropAttack.a(mover);
            // The timings 0, 50 and 200 are handed on together with AttackStateListener, which is
            // given both the sprite and the player.
            dropAttack.b(new long[] {0, 50, 200}, new AttackStateListener(dropAttack, player));
        }
        else
        {
            dropAttack.busy = false;
        }
	}
}
