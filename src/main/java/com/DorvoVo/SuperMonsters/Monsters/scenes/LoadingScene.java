/*
 * Shows the shared background with a "loading" text at 600, 352. positionForLevel aligns the
 * background with the world of gameContext.lastLevel and must follow init, which creates the
 * background.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import android.view.KeyEvent;

import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.base.BaseScene;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;

import org.andengine.c.f.b_2;

public class LoadingScene extends BaseScene {
	
	org.andengine.c.e.e background;
	

	@Override
	public void init() {
		background = new org.andengine.c.e.e(2475f, 352f, 5000f, 720f, gameContext.scrollRegion, vertexBufferManager) {
			
			protected void b(org.andengine.opengl.util.c pGLState, org.andengine.b.a.b pCamera) {
				super.b(pGLState, pCamera);
				pGLState.c();
			}
		};
		c(background);
		
		b_2 loading = new b_2(600f, 352f, gameContext.loadingFont, activity.getString(R.string.loading), vertexBufferManager);
		c(loading);
		
	}

	@Override
	public void onBackKeyPressed() {
		
	}
	
	/**
	 * Each world of 20 levels shifts the value passed to background.b by 1250, the same per-page
	 * step LevelSelectScene uses. Level 38 falls in world 2 and gives 2475 - 1250 = 1225, and any
	 * level above 60 gets -1275.
	 */
	public void positionForLevel() {
		int level = gameContext.lastLevel;
		
		if (level <= 20) {
			background.b(2475);
		} else if (level > 20 && level <= 40) {
			background.b(1225);
		} else if (level > 40 && level <= 60) {
			background.b(-25);
		} else {
			background.b(-1275);
		}
		
	}

	@Override
	public int getSceneType() {
		return SceneManager.SceneId.LOADING;
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean handleKey(int keyCode, KeyEvent event) {
		return false;
	}

}
