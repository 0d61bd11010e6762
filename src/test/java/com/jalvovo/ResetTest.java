/*
 * Resets the activity once the menu has appeared. It checks that the engine shows the splash scene
 * at once, and that within 0.15 s a new menu replaces it as both the SceneManager's scene and the
 * engine's scene.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.SceneManager.SceneType;
import com.jalvovo.scene.SplashScene;

import org.andengine.entity.scene.Scene;
import org.junit.Test;

public class ResetTest extends GameDriver {
	@Test
	public void resetShowsTheSplashAgainAndThenTheMenu() throws Exception {
		run(0.2);
		final Scene menu = SceneManager.getInstance().getCurrentScene();

		activity.reset();
		assertTrue(ResourceManager.getInstance().engine.getScene() instanceof SplashScene);
		run(0.15);
		assertEquals(SceneType.SCENE_MENU, sceneType());
		// A different instance shows the menu was built anew, not reused.
		assertNotSame(menu, SceneManager.getInstance().getCurrentScene());
		assertEquals(SceneManager.getInstance().getCurrentScene(), ResourceManager.getInstance().engine.getScene());
	}
}
