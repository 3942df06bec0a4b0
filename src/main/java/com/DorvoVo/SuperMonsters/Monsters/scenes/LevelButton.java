/*
 * A tile on the level-select screen for one level, placed with its world, column and row. A touch
 * matching ACTION_DOWN plays the shared click and sets pressed. A later ACTION_UP calls music.f(),
 * clears and leaves the selecting scene, records the level number and loads its game scene. Other
 * actions return false.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import android.view.MotionEvent;

import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;

final class LevelButton extends org.andengine.c.e.c {
	
	final int world;
	final int column;
	final int row;
	final LevelSelectScene levelSelect;
	boolean pressed = false;

	LevelButton(LevelSelectScene levelSelect,float pX, float pY, org.andengine.opengl.c.c.c pTextureRegion,
			org.andengine.opengl.d.e pVertexBufferObjectManager, int world, int column, int row) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.levelSelect = levelSelect;
		this.world = world;
		this.column = column;
		this.row = row;
		
	}
	
	@Override
	public boolean a(org.andengine.e.b.a_2 touchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
    {	    	
		
    	super.a(touchEvent, pTouchAreaLocalX,pTouchAreaLocalY);
    	
    	switch (touchEvent.d()) {
		case MotionEvent.ACTION_DOWN:
			if(levelSelect.gameContext.clickSound != null)
        		levelSelect.gameContext.clickSound.e();
			pressed = true;
			break;
			
		case MotionEvent.ACTION_UP:
			if (pressed) {
			
				
				levelSelect.music.f();
				
				levelSelect.gameContext.levelSelectScene = null;
				levelSelect.gameContext.leaveScene(levelSelect);
				// Worlds hold 20 levels and rows 5, with columns counted from 1. For world 1,
				// column 2, row 3 this gives 20 + 3 + 15 = 38, the number LevelSelectScene prints
				// on that tile.
				levelSelect.gameContext.lastLevel = world * 20 + (column+1) + row * 5;
				SceneManager.getInstance().loadGameScene(levelSelect.engine, world * 20 + (column+1) + row * 5);
			}
			break;

		default:
			return false;
		}
    	return true;
    }

}
