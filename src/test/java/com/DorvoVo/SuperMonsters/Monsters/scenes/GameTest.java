package com.DorvoVo.SuperMonsters.Monsters.scenes;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import com.DorvoVo.SuperMonsters.Monsters.GameActivity;
import com.DorvoVo.SuperMonsters.Monsters.manager.GameContext;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Launches the game as the host does and drives it by time and touches at scene coordinates. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	/**
	 * Created anew for every test by launch().
	 */
	protected GameActivity activity;
	protected GameContext context;

	@Before
	public void launch() {
		activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		context = GameContext.getInstance();
		// Three seconds let the splash pass, so every test starts on the main menu that StartTest
		// checks.
		idle(3000);
	}

	protected void idle(long millis) {
		// Robolectric's main looper is paused, so engine updates and timers run only as this moves
		// the clock on.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	protected org.andengine.c.c.e scene() {
		return activity.engine.getScene();
	}

	protected void tap(float x, float y) {
		activity.engine.touch(MotionEvent.ACTION_DOWN, x, y);
		activity.engine.touch(MotionEvent.ACTION_UP, x, y);
		// Gives the work the touch posts a chance to run before the caller asserts.
		idle(50);
	}

	/** Loads the level as the level buttons do and lets its countdown pass. */
	protected GameScene play(int level) {
		com.DorvoVo.SuperMonsters.Monsters.manager.SceneManager.getInstance().loadGameScene(activity.engine, level);
		// 4800 ms covers the countdown; LevelTest sees it still shown at 200 ms and gone by 4800.
		idle(4800);
		return (GameScene) scene();
	}

	/** Puts the character's body at x, y (scene pixels) with the velocity (metres per second). */
	protected void place(GameScene game, float x, float y, float vx, float vy) {
		// The body works in metres at 32 pixels each: x 4600 px becomes 143.75.
		game.player.physicsBody.setTransform(x / 32f, y / 32f, 0);
		game.player.physicsBody.setLinearVelocity(vx, vy);
		idle(50);
	}

	/** The first object of the type in the level's entity layer, else among the level's own children. */
	protected <T> T find(GameScene game, Class<T> type) {
		// The entity layer is searched first, so it wins over a match among the level's own
		// children; null when neither has one.
		for (org.andengine.c.a_2 layer : new org.andengine.c.a_2[] {game.entityLayer, game}) {
			for (int i = 0; i < layer.getChildCount(); i++) {
				if (type.isInstance(layer.getChildByIndex(i))) return type.cast(layer.getChildByIndex(i));
			}
		}
		return null;
	}

	protected void tap(org.andengine.c.a_2 entity) {
		tap(entity.getSceneX(), entity.getSceneY());
	}
}
