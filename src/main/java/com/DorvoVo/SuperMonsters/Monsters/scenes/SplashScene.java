/*
 * Shows the splash texture as a sprite at 600, 352. 0.2 after init, it attaches a new o built from
 * a shared org.andengine.g.g.a.c instance. dispose calls N() and V() on the sprite, then on the
 * scene itself.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import android.view.KeyEvent;

import com.DorvoVo.SuperMonsters.Monsters.base.BaseScene;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;

import org.andengine.c.a.o;

public final class SplashScene extends BaseScene {

	@Override
	public boolean handleKey(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public int getSceneType() {
		return SceneManager.SceneId.SPLASH;
	}
	
	private org.andengine.c.e.e background;
	
	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public void init() {
				
		this.background = new org.andengine.c.e.e(600, 352, gameContext.splashTexture, vertexBufferManager) {
			@Override
			protected void b(org.andengine.opengl.util.c pGLState, org.andengine.b.a.b pCamera) {
				
		            super.b(pGLState, pCamera);

		            pGLState.c();
		    }
		};
		this.background.g(0);
		
		/**
		 * The splash sprite's modifier is started after 0.2 seconds.
		 * */
		a(new org.andengine.b.b.b.b(0.2f, new org.andengine.b.b.b.a_2() {	
			@Override
			public void a(final org.andengine.b.b.b.b pTimerHandler) {
				org.andengine.c.e.e splash = SplashScene.this.background;
				// The shared instance in the static field a is created on first use and reused
				// afterwards.
				if (org.andengine.g.g.a.c.a == null) {
					org.andengine.g.g.a.c.a = new org.andengine.g.g.a.c();
				}
				splash.a(new o(org.andengine.g.g.a.c.a));
			}
		}));
		
		this.c(background);
	}

	@Override
	public void dispose() {
		this.background.N();
		this.background.V();
		this.N();
		this.V();
	}

}
