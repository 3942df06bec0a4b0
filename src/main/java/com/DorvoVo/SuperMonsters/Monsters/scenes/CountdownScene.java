package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

import org.andengine.c.f.b_2;

public final class CountdownScene extends org.andengine.c.c.e {

	private int countdownSeconds = 3;
	private CountdownScene self = this;
    
    org.andengine.c.b.b topBar,bottomBar;
    
    org.andengine.c.f.b_2 countdownText;
    
    org.andengine.c.c.e parentScene;
    
    org.andengine.a.b.a_2 backgroundMusic;
    
    @SuppressWarnings("deprecation")
	public CountdownScene(final GameContext arg_Game, org.andengine.opengl.d.e v) {
    	
    	GameActivity game = GameContext.getInstance().activity;
    	
    	this.aD = false;
    	
    	// Background
    	org.andengine.c.b.b arg_Background = new org.andengine.c.b.b((600f),(350f),(1200f),(800f), v);
    	arg_Background.a(org.andengine.g.a.c.a_2.a);
    	arg_Background.h(0.3f);
    	this.c(arg_Background);
    	
    	// Rectangles
    	topBar = new org.andengine.c.b.b((600f),(604f),(1200f),(200f), v);
    	topBar.a(org.andengine.g.a.c.a_2.b_3);
    	
    	bottomBar = new org.andengine.c.b.b((600f),(100f),(1200f),(200f), v);
    	bottomBar.a(org.andengine.g.a.c.a_2.b_3);
        
        this.c(topBar);
        this.c(bottomBar);
        
    	// Countdown text
    	this.countdownText = new b_2(600f,352f,arg_Game.font,arg_Game.activity.getString(R.string.count_down_scene_text)+" 99999999", new org.andengine.c.f.c(org.andengine.g.a.a.a_2.CENTER), v);
		this.c(countdownText);
		
		
	}
}
