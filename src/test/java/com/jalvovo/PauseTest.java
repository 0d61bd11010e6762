/*
 * Drives the HUD's home button and the pause menu. Pausing freezes enemy growth and speedtime and
 * shows both the menu and the banner ad. Home again and next each resume the game, reset starts a
 * fresh game, and back returns to the menu.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorranor.war.EnemySprite;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.SceneManager.SceneType;
import com.jalvovo.scene.ClassicGameScene;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.ITouchArea;
import org.junit.Test;

public class PauseTest extends GameDriver {
	/** The HUD's buttons in the order the game registers them: home, sound, reset, back, next. */
	private static Entity hudButton(final ClassicGameScene pGame, final int pIndex) {
		// Reads the HUD's registered touch areas by position, so a change in registration order
		// breaks these lookups.
		return (Entity) ((List<ITouchArea>) get(pGame.mHud, "mTouchAreas")).get(pIndex);
	}

	private static void assertPaused(final ClassicGameScene pGame, final boolean pPaused) {
		final Entity menu = get(pGame, "menuR");
		assertEquals(!pPaused, get(pGame, "isStart"));
		assertEquals(pPaused, pGame.isIgnoreUpdate());
		// The pause menu stands at x 400 while paused and is parked at x 10000 otherwise.
		assertEquals(pPaused ? 400 : 10000, menu.getX(), 0);
		assertEquals(pPaused ? View.VISIBLE : View.INVISIBLE, GameActivity.adView.getVisibility());
	}

	@Test
	public void homePausesAndThePauseMenuResumesResetsOrLeaves() {
		final ClassicGameScene game = play();
		runUntil(() -> get(game, "isStart"), 3);
		run(0.1);
		final EnemySprite enemy = ((List<EnemySprite>) get(game, "mZb1Sprite")).get(0);

		tap(hudButton(game, 0));
		assertPaused(game, true);
		// A full second while paused must leave the enemy's scale and speedtime unchanged, showing
		// that scene updates are ignored.
		final float scale = enemy.getScaleX(), speedtime = get(game, "speedtime");
		run(1);
		assertEquals(scale, enemy.getScaleX(), 0);
		assertEquals(speedtime, get(game, "speedtime"), 0);

		// Home toggles: a second tap resumes play, and the enemy grows again.
		tap(hudButton(game, 0));
		assertPaused(game, false);
		run(0.1);
		assertTrue(enemy.getScaleX() > scale);

		tap(hudButton(game, 0));
		// Next (index 4) also resumes the game.
		tap(hudButton(game, 4));
		assertPaused(game, false);

		tap(hudButton(game, 0));
		// Reset (index 2) replaces the scene with a new ClassicGameScene.
		tap(hudButton(game, 2));
		run(0.3);
		final ClassicGameScene next = (ClassicGameScene) SceneManager.getInstance().getCurrentScene();
		assertNotSame(game, next);
		runUntil(() -> get(next, "isStart"), 3);

		tap(hudButton(next, 0));
		assertPaused(next, true);
		// Back (index 3) returns to the menu and leaves the old game stopped.
		tap(hudButton(next, 3));
		run(0.2);
		assertEquals(SceneType.SCENE_MENU, sceneType());
		assertFalse(get(next, "isStart"));
	}
}
