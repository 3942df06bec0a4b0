/*
 * Runs on the main menu reached by launch() and taps fixed screen points. It checks that the items
 * open a ConfirmDialog, an alert dialog and the level select. It also checks what the first start
 * writes to preferences and the audio volumes, and when Android dialogs appear. Robolectric's
 * dialog shadows are reset before each check that reads the latest or first shown dialog, so that
 * a dialog from launch cannot answer it.
 */
package com.DorvoVo.SuperMonsters.Monsters.scenes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.DorvoVo.SuperMonsters.Monsters.R;
import com.DorvoVo.SuperMonsters.Monsters.level.ConfirmDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** The main menu: its items, the first-start settings, the cookie notice and the congratulations. */
public class MainMenuTest extends GameTest {

	@Test
	public void itemsOpenLevelSelectDialogAndRating() {
		org.andengine.c.c.e menu = scene().getChildScene();
		tap(880, 130);
		assertTrue(scene().getChildScene() instanceof ConfirmDialog);
		// Tapping 600, 200 closes the ConfirmDialog and brings back the original menu child scene.
		tap(600, 200);
		assertSame(menu, scene().getChildScene());

		// The shadow is cleared first, so the cookie notice from launch cannot count as the dialog
		// opened by the tap.
		ShadowAlertDialog.reset();
		tap(320, 130);
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

		tap(600, 130);
		assertTrue(scene() instanceof LevelSelectScene);
		// Opening the level select sets blockRegion, which that scene's back button clears again.
		assertNotNull(context.blockRegion);
	}

	@Test
	public void firstStartWritesSoundSettingsAndCounts() {
		SharedPreferences sound = activity.getSharedPreferences("sound", 0);
		// First start writes music 0.2, effects 1.0 and a first-start counter of 1. The master
		// volumes from the engine's d() and c() match these values.
		assertEquals(0.2f, sound.getFloat("sound_music", 0), 0);
		assertEquals(1.0f, sound.getFloat("sound_effects", 0), 0);
		assertEquals(1, sound.getInt("firstStart", 0));
		assertEquals(0.2f, activity.engine.d().getMasterVolume(), 0);
		assertEquals(1.0f, activity.engine.c().getMasterVolume(), 0);
		assertEquals(1, activity.getSharedPreferences("play_games", 0).getInt("timesPlayedGP", 0));
		assertEquals(1, activity.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0));
	}

	@Test
	public void cookieNoticeShowsUntilAccepted() {
		AlertDialog cookie = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(activity.getString(R.string.cookie_notice), shadowOf(cookie).getMessage().toString());
		// After accepting the notice and resetting the shadow, a new activity launch shows no
		// further alert, so acceptance is kept across launches.
		cookie.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowAlertDialog.reset();
		activity = Robolectric.buildActivity(com.DorvoVo.SuperMonsters.Monsters.GameActivity.class).setup().get();
		idle(3000);
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void congratulationsAfterTheGameIsFinished() {
		context.showCongrats = true;
		// The reset makes index 0 the dialog shown when the main menu loads with showCongrats set.
		ShadowDialog.reset();
		com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager.getInstance().loadMainMenuScene(activity.engine);
		AlertDialog dialog = (AlertDialog) ShadowDialog.getShownDialogs().get(0);
		assertEquals(activity.getString(R.string.game_finished), shadowOf(dialog).getMessage().toString());
	}
}
