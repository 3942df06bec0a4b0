package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

import org.andengine.c.a.l;

final class CountdownEndCallback implements org.andengine.b.b.b.a_2 {

	final CountdownScene self;
	
	CountdownEndCallback(CountdownScene parent) {
    	this.self = parent;
    }
	
    @Override
    public final void a(org.andengine.b.b.b.b arg_PhysicsHandler) {
    	    	    	
    	self.topBar.a(new l(1f, self.topBar.A(), self.topBar.A()+self.topBar.D()));
    	self.bottomBar.a(new l(1f, self.bottomBar.A(), self.bottomBar.A()-self.bottomBar.D(), new org.andengine.c.a.h.a_2() {

			@Override
			public final void a(Object pObject) {
			}

			@Override
			public final void a(org.andengine.g.g.g arg0, Object data) {
				
				// If we have background music, stop it
		    	if(self.backgroundMusic != null) {
		    		self.backgroundMusic.l();
		    		self.backgroundMusic.e();
		    	}
				self.parentScene.p();
				GameContext.getInstance().gameScene.started = true;
				GameContext.getInstance().gameScene.timer.setTime(0f);
				@SuppressWarnings("deprecation")
				GameActivity game = GameContext.getInstance().activity;
			}
    	}));
    }
}
