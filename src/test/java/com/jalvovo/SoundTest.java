/*
 * Toggles the HUD's sound button, the second registered touch area. It checks the music, the sound
 * mute flag, the stored switch value and the button tile, including across an activity pause and
 * resume.
 */
package com.jalvovo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorranor.war.EnemySprite;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.UserData;
import com.jalvovo.scene.ClassicGameScene;

import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class SoundTest extends GameDriver {
	@Test
	public void theSoundButtonMutesAndUnmutesMusicAndSoundsAcrossAnActivityPause() {
		final ClassicGameScene game = play();
		final List<EnemySprite> enemies = get(game, "mZb1Sprite");
		runUntil(() -> !enemies.isEmpty() && enemies.get(0).getScaleX() > 0.5f, 3);
		final AnimatedSprite button = (AnimatedSprite) ((List<ITouchArea>) get(game.mHud, "mTouchAreas")).get(1);
		final Music music = get(SFXManager.class, "mMusic");
		assertTrue(music.isPlaying());

		tap(button);
		// Muted shows tile 1 and stores switch 1; unmuted shows tile 0 and stores 0.
		assertEquals(1, button.getCurrentTileIndex());
		assertFalse(music.isPlaying());
		assertTrue(SFXManager.isSoundMuted());
		assertEquals(1, UserData.getInstance().getmSoundSwitch(), 0);
		// A hit while muted still scores but plays no hit sound.
		tap(enemies.get(0));
		run(0.3);
		assertTrue((int) get(game, "scoreget") > 0);
		assertEquals(0, hitSounds());
		// The mute survives a pause and resume: the tile stays 1 and the music stays off.
		controller.pause();
		controller.resume();
		assertEquals(1, button.getCurrentTileIndex());
		assertFalse(music.isPlaying());

		tap(button);
		assertEquals(0, button.getCurrentTileIndex());
		assertTrue(music.isPlaying());
		assertFalse(SFXManager.isSoundMuted());
		assertEquals(0, UserData.getInstance().getmSoundSwitch(), 0);
	}
}
