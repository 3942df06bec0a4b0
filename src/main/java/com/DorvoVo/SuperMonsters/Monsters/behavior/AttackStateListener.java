/*
 * Handles a ground monster's listener callbacks against a LevelData target. a() calls e() on
 * attackSound when it exists, and b() and a(int) do nothing. c() zeroes the monster's aM. If
 * player.a(monster) holds and the two z() values differ by less than 50, c() also calls e() on
 * attackSoundAlt and sets the player's linear velocity to (0, 60).
 */
package com.DorvoVo.SuperMonsters.Monsters.behavior;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

import org.andengine.b.b.b.b;

public final class AttackStateListener implements org.andengine.c.e.a_2.a_3
{
    final GroundMonsterBase monster;
    final LevelData player;
    
    public AttackStateListener(final GroundMonsterBase monster, final LevelData player)
    {
        this.monster = monster;
        this.player = player;
    }

    @Override
    public final void a() 
    { 
        if (GameContext.getInstance().attackSound != null) GameContext.getInstance().attackSound.e();
    }

    @Override
    public final void b() { }
    @Override
    public final void a(int pOldFrameIndex) { }

    @Override
    public final void c() 
    { 
        monster.aM = 0;
        
        if (player.a(monster) && Math.abs(player.z() - monster.z()) < 50)
        {
            if (GameContext.getInstance().attackSoundAlt != null) GameContext.getInstance().attackSoundAlt.e();
            player.physicsBody.setLinearVelocity(0, 60);
        }
            
        // The move back to fallLimit waits 0.5 seconds, but busy is cleared below right away, so
        // the monster is marked free before its body is repositioned.
        monster.a(new b(0.5f, new org.andengine.b.b.b.a_2()
        {
            @Override
            public final void a(final b pTimerHandler)
            {
                monster.physicsBody.setTransform(monster.physicsBody.getPosition().a, monster.fallLimit, 0);
            }
        }));
        
        monster.busy = false;
    }
}
