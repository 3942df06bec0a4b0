/*
 * A timer callback that counts down gameScene.timeLeft, once per call, while the game is not
 * paused. It refreshes timeText with the time label and the remaining value, fires a one-time
 * hurry-up warning at 50 or less, and calls GameScene.loseLevel on any call where timeLeft is zero
 * or less.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import com.DorvoVo.SuperMonsters.Monsters.R;

import org.andengine.c.a.o;
import org.andengine.c.a.p;
import org.andengine.c.f.b_2;

final class TimeWarningHandler implements org.andengine.b.b.b.a_2
{
	final GameScene gameScene;
	boolean warned;

	TimeWarningHandler(GameScene gameScene)
	{
		this.gameScene = gameScene;
        warned = false;
	}

	@Override
	public final void a(org.andengine.b.b.b.b timerHandler)
	{
		// Returning before the decrement means calls made while paused use up no time.
		if (gameScene.gameContext.paused)
		{
			return;
		}
        if (gameScene.timeLeft > 0)
        {
        	// warned limits the pulse, text, sound and fade to once per handler; for example, 50
        	// fires them, and 49 and below then only update the text.
        	if (gameScene.timeLeft <= 50 && !warned)
        	{
        		gameScene.timeText.a(new org.andengine.c.a.i(new p(
        				new o(0.9f, 1.0f, 1.1f),
        				new o(0.9f, 1.1f, 1.0f))));
        		warned = true;
        		final b_2 warningText = 
        				new b_2(600, 450, gameScene.gameContext.font,
        						gameScene.gameContext.resources.getString(
        								R.string.hurry_up),
        								gameScene.vertexBufferManager);
        		gameScene.hudLayer.c(warningText);
        		if (gameScene.gameContext.hurrySound != null)
    			{
    				gameScene.gameContext.hurrySound.e();
    			}
        		// After 2 seconds the callback starts a modifier with arguments 5, 1, 0 on the
        		// warning text.
        		org.andengine.c.a.c fadeAway = new org.andengine.c.a.c(2, new org.andengine.c.a.h.a_2(){
        			@Override
        			public void a(org.andengine.g.g.g pModifier, Object pItem)
        			{
        				warningText.a(new org.andengine.c.a.a_2(5, 1, 0));
        			}
        			@Override
        			public void a(Object pItem)
        			{
        			}
        		});
        		gameScene.a(fadeAway);
        	}
            gameScene.timeText.a(gameScene.gameContext.resources.getString(
            		R.string.time) + "\n" + gameScene.timeLeft);
        }
        else
        {
        	GameScene.loseLevel(gameScene, true, true);
        }
        // The decrement comes after the display, so with timeLeft 1 the text shows 1 and the next
        // call reaches loseLevel.
        gameScene.timeLeft--;
	}
}
