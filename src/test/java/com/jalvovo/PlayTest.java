/*
 * Taps play on the menu and follows the transition: click sound, interstitial load, the menu
 * moving and shrinking, the loading scene, then a classic game with its HUD on the camera, four
 * visible hearts, score 0 and the stored best.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;
import com.jalvovo.Customize.New.HeartSprite;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.SceneManager.SceneType;
import com.jalvovo.manager.UserData;
import com.jalvovo.scene.ClassicGameScene;

import java.util.List;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.text.Text;
import org.junit.Test;

public class PlayTest extends GameDriver {
	@Test
	public void playLeadsThroughLoadingToTheClassicGame() {
		run(0.2);
		// The best is set before play, so the game's high score text can be checked against 321.
		UserData.getInstance().setClassicHighScore(321);
		final Sound click = get(SFXManager.class, "mClick");
		final InterstitialAd interstitial = get(activity, "interstitialAd");
		assertFalse(interstitial.isLoaded());

		// The tap at 400, 100 plays one click and loads the interstitial at once.
		tap(400, 100);
		assertEquals(1, click.getPlayCount());
		assertTrue(interstitial.isLoaded());
		run(0.25);
		final org.andengine.entity.scene.Scene menu = SceneManager.getInstance().getCurrentScene();
		// At 0.25 s after the tap the menu is still animating: moved away from 0 and scaled below
		// 1.
		assertNotEquals(0, menu.getX(), 0);
		assertTrue(menu.getScaleX() < 1);
		run(0.3);
		// The loading scene shows by 0.55 s after the tap, and the game by 0.8 s.
		assertEquals(SceneType.SCENE_LOADING, sceneType());
		run(0.25);
		assertEquals(SceneType.SCENE_CLASSICGAME, sceneType());

		final ClassicGameScene game = (ClassicGameScene) SceneManager.getInstance().getCurrentScene();
		assertEquals(game.mHud, ResourceManager.getInstance().camera.getHUD());
		final List<HeartSprite> hearts = get(game, "mHearts");
		assertEquals(4, hearts.size());
		for (final HeartSprite heart : hearts) {
			assertTrue(heart.isVisible());
		}
		assertEquals("0", ((Text) get(game, "scoregetShow")).getText().toString());
		assertEquals("321", ((Text) get(game, "highScoreShow")).getText().toString());
	}
}
