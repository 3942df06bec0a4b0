/*
 * Builds the countdown overlay from a background, two bars and a text whose label comes from the
 * count_down_scene_text resource. The bars, text, parentScene and backgroundMusic are
 * package-private so CountdownEndCallback can reach them when it ends the countdown.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

import org.andengine.c.f.b_2;

public final class CountdownScene extends org.andengine.c.c.e {

	private int countdownSeconds = 3;
    
    org.andengine.c.b.b topBar,bottomBar;
    
    org.andengine.c.f.b_2 countdownText;
    
    /**
     * The constructor sets neither parentScene nor backgroundMusic. CountdownEndCallback calls p()
     * on parentScene without a check, so it must be assigned before that callback runs, while
     * backgroundMusic may stay null.
     */
    org.andengine.c.c.e parentScene;
    
    org.andengine.a.b.a_2 backgroundMusic;
    
    @SuppressWarnings("deprecation")
	public CountdownScene(final GameContext gameContext, org.andengine.opengl.d.e vertexBufferObjectManager) {
    	
    	this.aD = false;
    	
    	// Background
    	org.andengine.c.b.b background = new org.andengine.c.b.b((600f),(350f),(1200f),(800f), vertexBufferObjectManager);
    	background.a(org.andengine.g.a.c.a_2.a);
    	background.h(0.3f);
    	this.c(background);
    	
    	// Rectangles
    	topBar = new org.andengine.c.b.b((600f),(604f),(1200f),(200f), vertexBufferObjectManager);
    	topBar.a(org.andengine.g.a.c.a_2.b_3);
    	
    	bottomBar = new org.andengine.c.b.b((600f),(100f),(1200f),(200f), vertexBufferObjectManager);
    	bottomBar.a(org.andengine.g.a.c.a_2.b_3);
        
        this.c(topBar);
        this.c(bottomBar);
        
    	// Countdown text
    	this.countdownText = new b_2(600f,352f,gameContext.font,gameContext.activity.getString(R.string.count_down_scene_text)+" 99999999", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), vertexBufferObjectManager);
		this.c(countdownText);
		
		
	}
}
