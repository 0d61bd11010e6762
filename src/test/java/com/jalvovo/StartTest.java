/*
 * Starts the game and checks its set-up: a frame-limited engine, an 800 by 480 camera, and the
 * splash scene with music playing. It then checks the switch to the main menu, where the ad banner
 * is hidden.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager.SceneType;
import com.jalvovo.scene.MainMenuScene;

import org.andengine.audio.music.Music;
import org.andengine.engine.LimitedFPSEngine;
import org.junit.Test;

public class StartTest extends GameDriver {
	@Test
	public void splashThenMenuWithMusic() {
		assertTrue(ResourceManager.getInstance().engine instanceof LimitedFPSEngine);
		assertEquals(800, ResourceManager.getInstance().camera.getWidth(), 0);
		assertEquals(480, ResourceManager.getInstance().camera.getHeight(), 0);
		assertEquals(SceneType.SCENE_SPLASH, sceneType());
		assertTrue(((Music) get(SFXManager.class, "mMusic")).isPlaying());
		// The splash must still show after 0.05 seconds and must have given way to the menu after
		// 0.15 seconds in total.
		run(0.05);
		assertEquals(SceneType.SCENE_SPLASH, sceneType());
		run(0.1);
		assertEquals(SceneType.SCENE_MENU, sceneType());
		assertTrue(ResourceManager.getInstance().engine.getScene() instanceof MainMenuScene);
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());
		System.out.println("Reached the main menu: " + sceneType());
	}
}
