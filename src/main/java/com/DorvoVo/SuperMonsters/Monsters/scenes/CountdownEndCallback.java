/*
 * Finishes a CountdownScene by reading its package-private bars, music and parent scene. Each bar
 * gets a new l built from its own A() and D() values, moved in opposite directions. Only the
 * bottom bar's l carries a listener, so its second callback runs the handoff to play a single
 * time.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

import org.andengine.c.a.l;

final class CountdownEndCallback implements org.andengine.b.b.b.a_2 {

	final CountdownScene countdown;
	
	CountdownEndCallback(CountdownScene countdown) {
    	this.countdown = countdown;
    }
	
    @Override
    public final void a(org.andengine.b.b.b.b pTimerHandler) {
    	    	    	
    	countdown.topBar.a(new l(1f, countdown.topBar.A(), countdown.topBar.A()+countdown.topBar.D()));
    	countdown.bottomBar.a(new l(1f, countdown.bottomBar.A(), countdown.bottomBar.A()-countdown.bottomBar.D(), new org.andengine.c.a.h.a_2() {

			@Override
			public final void a(Object pObject) {
			}

			@Override
			public final void a(org.andengine.g.g.g pModifier, Object data) {
				
				// If we have background music, stop it
		    	if(countdown.backgroundMusic != null) {
		    		// CountdownScene's constructor leaves backgroundMusic unset, so it may still
		    		// be null here.
		    		countdown.backgroundMusic.l();
		    		countdown.backgroundMusic.e();
		    	}
				countdown.parentScene.p();
				GameContext.getInstance().gameScene.started = true;
				GameContext.getInstance().gameScene.timer.setTime(0f);
			}
    	}));
    }
}
