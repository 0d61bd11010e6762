/*
 * Checks that pausing the activity writes the shared preferences file and stops both music and
 * engine, that resuming restarts both, and that music stays off across a pause and resume while
 * muted.
 */
package com.jalvovo;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SFXManager;

import java.io.File;

import org.andengine.audio.music.Music;
import org.andengine.engine.Engine;
import org.junit.Test;

public class ActivityPauseTest extends GameDriver {
	@Test
	public void pauseSavesAndSilencesResumePlaysUnlessMuted() {
		run(0.2);
		final Music music = get(SFXManager.class, "mMusic");
		final Engine engine = ResourceManager.getInstance().engine;
		final File preferences = new File(activity.getDataDir(), "shared_prefs/" + GameActivity.MYPREFS + ".xml");
		// The file must be absent before the first pause, so its presence afterwards shows that
		// the pause wrote it.
		assertFalse(preferences.exists());

		controller.pause();
		assertTrue(preferences.exists());
		assertFalse(music.isPlaying());
		assertFalse(engine.isRunning());

		controller.resume();
		assertTrue(music.isPlaying());
		assertTrue(engine.isRunning());

		SFXManager.setMusicMuted(true);
		controller.pause();
		controller.resume();
		assertFalse(music.isPlaying());
	}
}
