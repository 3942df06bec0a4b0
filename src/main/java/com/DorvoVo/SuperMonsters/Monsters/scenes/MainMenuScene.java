/*
 * Sets up the main menu scene and answers its buttons. init first updates counters kept in
 * SharedPreferences (install date and launch count under the android_rate keys, firstStart in the
 * sound file, timesPlayedGP in play_games) and seeds default volumes. It may also show a
 * congratulation dialog, start the shared background music and put a new CountdownScene into
 * GameContext. It then calls buildMenu, which adds three image items and ten animated clouds and
 * assigns this scene to the menu, so taps reach a(item), which switches on the item id.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.KeyEvent;

import com.DorvoVo.SuperMonsters.Monsters.base.BaseScene;
import com.DorvoVo.SuperMonsters.Monsters.base.CookiePolicyDialog;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;
import com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager;
import com.DorvoVo.SuperMonsters.Monsters.level.ConfirmDialog;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.Random;

import org.andengine.c.a.n;
import org.andengine.c.a.o;
import org.andengine.c.a.p;

public final class MainMenuScene extends BaseScene implements org.andengine.c.c.b.a_2.a_3 {

	private org.andengine.c.c.b.a_2 menu;
	private SharedPreferences soundPrefs;
	private SharedPreferences facebookPrefs;
	private org.andengine.a.b.a_2 backgroundMusic;
	
	/**
	 * Item ids matched by the switch in a(item). Case labels must be constant expressions, and
	 * these fields are only because they are final and set from literals. Only 0, 2 and 3 get
	 * buttons in buildMenu.
	 */
	private final int menuPlay = 0;
	private final int menuContinue = 1;
	private final int menuRate = 2;
	private final int menuMore = 3;
	private final int menuFacebook = 4;
	private final int menuSettings = 5;
	private final int menuQuit = 6;
	
	private boolean firstRun = true;
	p cloudSequence = null;
	
	@Override
	public void onBackKeyPressed() {
		gameContext.activity.exitGame();
		// System.exit(0) ends the process right after exitGame returns, so no code after this call
		// runs.
		System.exit(0);
	}

	@Override
	public void init() {
		a.a.a.a_2 rate = a.a.a.a_2.a((Context) GameContext.getInstance().activity);
        rate.c = 0;
        rate.d = 3;
        rate.e_2 = 2;
        rate.b_3.a_5 = true;
        rate.f_2 = false;
        a.a.a.d callback = new a.a.a.d() {};
                
        rate.b_3.q = new WeakReference<a.a.a.d>(callback);
        // store the install date on the first launch
        if (rate.a_5.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0L) == 0L) {
        	// A missing key reads as the 0L default, so this branch runs once and later launches
        	// keep the first timestamp.
        	SharedPreferences.Editor installEditor = a.a.a.e.a(rate.a_5);
        	installEditor.putLong("android_rate_install_date", new Date().getTime());
        	installEditor.apply();
        }
        // Stores one more than the value a.a.a.e.c returns. apply() saves in the background,
        // unlike the commit() calls further down.
        int launchTimes = a.a.a.e.c(rate.a_5) + 1;
        SharedPreferences.Editor launchEditor = a.a.a.e.a(rate.a_5);
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        
        // runOnUiThread runs the Runnable at once when init is already on the UI thread and
        // otherwise queues it, so this static call may run after init returns.
        GameContext.getInstance().activity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
            	a.a.a.a_2.a(GameContext.getInstance().activity);
	        }
	    });
        
		aE = true;
		c(new BackgroundSprite(this, gameContext.backgroundTexture, vertexBufferManager));
		
		buildMenu();
		camera.p = null;
		
		soundPrefs = activity.getSharedPreferences("sound", Context.MODE_PRIVATE);
		soundPrefs.edit().putInt("firstStart", soundPrefs.getInt("firstStart",0) + 1).commit();
		
		// -100 is a sentinel for a missing key, and any negative value is replaced. A first run
		// gets music 0.2 and effects 1.0, while a stored 0 is kept.
		if (soundPrefs.getFloat("sound_music", -100) < 0) {
			soundPrefs.edit().putFloat("sound_music", 0.2f).commit();
		}
		if (soundPrefs.getFloat("sound_effects", -100) < 0) {
			soundPrefs.edit().putFloat("sound_effects", 1.0f).commit();
		}
		
		GameContext.getInstance().engine.d().a(soundPrefs.getFloat("sound_music", 1.0f));
		GameContext.getInstance().engine.c().a(soundPrefs.getFloat("sound_effects", 1.0f));
			
		if (this.gameContext.showCongrats) {
			// AlertDialog has to be built and shown on the UI thread, hence the post. init does
			// not clear showCongrats, so the dialog appears on every init while the flag stays
			// set.
			gameContext.activity.runOnUiThread(new Runnable() {
			    @Override
				public final void run() {
					AlertDialog.Builder builder = new AlertDialog.Builder(gameContext.activity);
					builder.setTitle("Congrats!");
					builder.setMessage(gameContext.congratsMessage);
					builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					    public void onClick(DialogInterface dialog, int id) {
					         dialog.cancel();
					    }
					});
					builder.show();
				}
	    	});
		}
		
		// Built only for its constructor's effects; no reference is kept.
		new CookiePolicyDialog(gameContext.activity);
		
		backgroundMusic = GameContext.getInstance().backgroundMusic;
		if (backgroundMusic != null) {
			if (!backgroundMusic.k()) {
				backgroundMusic.e();
			}
		}
		
		facebookPrefs = this.activity.getSharedPreferences("facebook", Context.MODE_PRIVATE);
		
		GameContext.getInstance().countdownScene = new CountdownScene(gameContext,vertexBufferManager);
		
		int timesPlayed = GameContext.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).getInt("timesPlayedGP", 0) + 1;
		GameContext.getInstance().activity.getSharedPreferences("play_games", Context.MODE_PRIVATE).edit().putInt("timesPlayedGP", timesPlayed).commit();
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean handleKey(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public int getSceneType() {
		return SceneManager.SceneId.MAIN_MENU;
	}
	
	@Override
	public final boolean a(org.andengine.c.c.b.b.a_2 item) {
		// An open popup is dismissed before the id is checked, even for ids that fall to the
		// default.
		if (gameContext.popup != null) gameContext.popup.dismiss();
		
		// Returns true for every listed case, including menuContinue, which does nothing. Other
		// ids such as menuSettings return false.
		switch (item.b()) {
		case menuPlay:
			GameContext.getInstance().prepareGame();
			SceneManager.getInstance().loadLevelSelectScene(engine);
			break;
		case menuMore:
			a(new ConfirmDialog(vertexBufferManager,this,menu));
			break;
		case menuRate:
			GameContext.getInstance().activity.runOnUiThread(new Runnable() {
			    @Override
				public final void run() {
					a.a.a.a_2.a((Context) GameContext.getInstance().activity).b(GameContext.getInstance().activity);
			   }
			});
			break;
		case menuQuit:
			// Opens a market search URI. startActivity throws ActivityNotFoundException when no
			// installed app handles the market: scheme.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio")));
			break;
		case menuContinue:
			break;
		case menuFacebook:
			// Builds the market details URI from getPackageName(), and the same
			// ActivityNotFoundException applies.
			activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
			break;
		default:
			return false;
		}
		return true;
	}
	
	private void buildMenu() {
		this.menu = new org.andengine.c.c.b.a_2(this.camera);
			
		org.andengine.c.c.b.b.b playItem = new org.andengine.c.c.b.b.b(menuPlay,this.gameContext.playTexture, this.vertexBufferManager);
		org.andengine.c.c.b.b.a_2 playButton = new org.andengine.c.c.b.b.a.b(playItem);
		
		org.andengine.c.c.b.b.b moreItem
		= new org.andengine.c.c.b.b.b(
				menuMore, 
				this.gameContext.moreTexture, 
				this.vertexBufferManager);
		
		org.andengine.c.c.b.b.a_2 moreButton = new org.andengine.c.c.b.b.a.b(moreItem);
		
		org.andengine.c.c.b.b.b rateItem
		= new org.andengine.c.c.b.b.b(
				menuRate, 
				this.gameContext.rateTexture, 
				this.vertexBufferManager);
		org.andengine.c.c.b.b.a_2 rateButton = new org.andengine.c.c.b.b.a.b(rateItem);
		
		
		menu.a(playButton);
		menu.a(moreButton);
		menu.a(rateButton);
		
			
		menu.d.a(menu);
		menu.aD = false;
		
		// All items sit on one row at y 130, 280 apart: rate at 320, play at 600, more at 880.
		playButton.b(600, 130);
		moreButton.b(880, 130);
		rateButton.b(320, 130);
		
		menu.c = this;
		
		// x, y pairs of the clouds
		float cloudPos[] = {410, 530,
				314, 370,
				450, 430,
				530, 370,
				670, 460,
				750, 370,
				890, 470,
				640, 360,
				320, 460,
				790, 450};
		
		for (int i = 0; i < 10; i++) {

				// cloudPos holds x at index 2i and y at 2i+1, so cloud 1 starts at 314, 370.
				org.andengine.c.e.a_2 cloud = new org.andengine.c.e.a_2(cloudPos[2 * i], cloudPos[2 * i +1], this.gameContext.cloudTexture, this.vertexBufferManager);
				cloud.g(0);
				c(cloud);
				
				Random rnd = new Random();
				
				org.andengine.c.a.h[] modifiers = new org.andengine.c.a.h[3];
				// nextInt(2) gives 0 or 1, so the delay falls in [1, 2) or [2, 4). With 1 and 0.25
				// it is 2 times 1.25, which is 2.5.
				float delay = (rnd.nextInt(2) + 1) * (rnd.nextFloat() + 1.f);
				modifiers[0] = new org.andengine.c.a.c(delay);
				// The two steps mirror each other at 0.6 each, one from 0 to 0.35 and one from
				// 0.35 back to 0. They follow the random delay in sequenceModifier.
				modifiers[1] = new o(0.6f, 0.0f, 0.35f);
				modifiers[2] = new o(0.6f, 0.35f, 0.0f,
						new org.andengine.c.a.h.a_2() {

							@Override
							public final void a(Object item) {
							}

							@Override
							public final void a(org.andengine.g.g.g modifier, Object item) {
							}
				});
				p sequenceModifier = new p(modifiers);
				org.andengine.c.a.i loopSequence = new org.andengine.c.a.i(sequenceModifier);
				
				float baseDuration = rnd.nextInt(2) + 1;
				// duration falls in [1, 3); base 2 with nextFloat 0.5 gives 2.5. It is the second
				// argument of drift, after 0.06.
				float duration = rnd.nextFloat() + baseDuration;
				
				n drift = new n(0.06f, duration);
				
				cloud.a(new org.andengine.c.a.i(drift));
				cloud.a(loopSequence);
			
		}
		
		a(this.menu);
			
	}
}
