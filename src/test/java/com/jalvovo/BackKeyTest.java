/*
 * Checks that the back key during a running game switches to the loading scene at once, clears the
 * camera's HUD, and reaches the menu within 0.15 s.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.KeyEvent;

import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SceneManager.SceneType;
import com.jalvovo.scene.ClassicGameScene;

import org.junit.Test;

/** On the menu, back ends the process (System.exit), which no test may run. */
public class BackKeyTest extends GameDriver {
	@Test
	public void backInAGameReturnsToTheMenu() {
		final ClassicGameScene game = play();
		runUntil(() -> get(game, "isStart"), 3);

		// Only a key down is sent, and the switch to loading is already visible before any frame
		// runs.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(SceneType.SCENE_LOADING, sceneType());
		assertNull(ResourceManager.getInstance().camera.getHUD());
		run(0.15);
		assertEquals(SceneType.SCENE_MENU, sceneType());
	}
}
