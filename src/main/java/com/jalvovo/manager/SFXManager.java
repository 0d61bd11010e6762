/*
 * A singleton that holds the game's background music and six sound effects, with mute flags for
 * each. The constructor runs when the static INSTANCE is created, which happens the first time the
 * class is used. It loads every clip through the engine's managers taken from ResourceManager, so
 * ResourceManager.prepareManager must already have run. The static setters and toggles change a
 * mute flag, set all sound volumes to 0 or 1 or pause and play the music, and store the choice in
 * UserData as 1 for muted and 0 for unmuted. Each play method goes through playSound, which does
 * nothing while sounds are muted.
 */
package com.jalvovo.manager;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.util.debug.Debug;

public class SFXManager {
	// ===========================================================
	// Fields
	// ===========================================================

	private static final SFXManager INSTANCE = new SFXManager();

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------
	public boolean mMusicMuted;
	/**
	 * Both flags start false; only the setters and toggles below change them.
	 */
	public boolean mSoundsMuted;

	// ---------------------------------------------
	// SOUNDS
	// ---------------------------------------------

	private static Sound mClick;
	private static Sound mFire;
	private static Sound mHit1;
	private static Sound mHit2;
	private static Sound mHit3;
	private static Sound mAppear;

	// ---------------------------------------------
	// MUSIC
	// ---------------------------------------------

	private static Music mMusic;

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	
	public static SFXManager getInstance() {
		return INSTANCE;
	}

	// ===========================================================
	// Constructors
	// ===========================================================

	public SFXManager() {
		// Music
		MusicFactory.setAssetBasePath("sfx/");
		try {
				mMusic = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(),
						ResourceManager.getInstance().activity, "music.mp3");
			mMusic.setLooping(true);
		} catch (IOException e) {
			Debug.e(e);
		}
		// Sounds
		SoundFactory.setAssetBasePath("sfx/");
		try {
			mClick = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),
					ResourceManager.getInstance().activity, "click.ogg");
			mFire = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),
					ResourceManager.getInstance().activity, "new_fire.ogg");
			mHit1 = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),
					ResourceManager.getInstance().activity, "hit1.ogg");
			mHit2 = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),
					ResourceManager.getInstance().activity, "hit2.ogg");
			mHit3 = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),
					ResourceManager.getInstance().activity, "hit3.ogg");
			mAppear = SoundFactory.createSoundFromAsset(ResourceManager.getInstance().engine.getSoundManager(),
					ResourceManager.getInstance().activity, "appear.ogg");
		} catch (IOException e) {
			Debug.e(e);
		}

		// UserData is initialized only after every clip has been loaded.
		UserData.getInstance().init(ResourceManager.getInstance().context);
	}

	// ===========================================================
	// Methods
	// ===========================================================

	private static void setVolumeForAllSounds(final float pVolume) {
		mClick.setVolume(pVolume);
		mFire.setVolume(pVolume);
		mHit1.setVolume(pVolume);
		mHit2.setVolume(pVolume);
		mHit3.setVolume(pVolume);
		mAppear.setVolume(pVolume);
	}

	public static boolean isSoundMuted() {
		return getInstance().mSoundsMuted;
	}

	public static void setSoundMuted(final boolean pMuted) {
		getInstance().mSoundsMuted = pMuted;
		// Muted sets the volume to 0, unmuted sets it to 1.
		setVolumeForAllSounds(getInstance().mSoundsMuted ? 0 : 1);
		UserData.getInstance().setmSoundSwitch(getInstance().mSoundsMuted ? 1 : 0);
	}

	/**
	 * Returns the new state. For example, with sounds unmuted this sets the flag to true, sets
	 * every volume to 0, stores 1 and returns true.
	 */
	public static boolean toggleSoundMuted() {
		getInstance().mSoundsMuted = !getInstance().mSoundsMuted;
		setVolumeForAllSounds(getInstance().mSoundsMuted ? 0 : 1);
		UserData.getInstance().setmSoundSwitch(getInstance().mSoundsMuted ? 1 : 0);
		return getInstance().mSoundsMuted;
	}

	public static boolean isMusicMuted() {
		return getInstance().mMusicMuted;
	}

	public static void setMusicMuted(final boolean pMuted) {
		getInstance().mMusicMuted = pMuted;
		// Pausing keeps the track's position; unmuting calls play.
		if (getInstance().mMusicMuted) {
			mMusic.pause();
		} else {
			mMusic.play();
		}
		UserData.getInstance().setmMusicSwitch(getInstance().mMusicMuted ? 1 : 0);
	}

	public static boolean toggleMusicMuted() {
		getInstance().mMusicMuted = !getInstance().mMusicMuted;
		if (getInstance().mMusicMuted) {
			mMusic.pause();
		} else {
			mMusic.play();
		}
		UserData.getInstance().setmMusicSwitch(getInstance().mMusicMuted ? 1 : 0);
		return getInstance().mMusicMuted;
	}


	/**
	 * Starts the music only when it is not muted; compare playMusicInit, which ignores the flag.
	 */
	public static void playMusic() {
		if (!isMusicMuted()) {
			mMusic.play();
		}
	}
	/**
	 * Play music even music is muted in setting
	 */
	public static void playMusicInit(){
		mMusic.play();
	}

	/**
	 * Ignores the mute flag. resumeMusic below checks it, so a muted game stays silent after a
	 * resume.
	 */
	public static void pauseMusic() {
		mMusic.pause();
	}

	public static void resumeMusic() {
		if (!isMusicMuted()) {
			mMusic.resume();
		}
	}

	public static float getMusicVolume() {
		return mMusic.getVolume();
	}

	/**
	 * Changes the music volume only; the mute flag and the saved switch are left as they are.
	 */
	public static void setMusicVolume(final float pVolume) {
		mMusic.setVolume(pVolume);
	}

	public static void playClick(final float pRate, final float pVolume) {
		playSound(mClick, pRate, pVolume);
	}

	public static void playFire(final float pRate, final float pVolume) {
		playSound(mFire, pRate, pVolume);
	}

	public static void playHit1(final float pRate, final float pVolume) {
		playSound(mHit1, pRate, pVolume);
	}

	public static void playHit2(final float pRate, final float pVolume) {
		playSound(mHit2, pRate, pVolume);
	}

	public static void playHit3(final float pRate, final float pVolume) {
		playSound(mHit3, pRate, pVolume);
	}

	public static void playAppear(final float pRate, final float pVolume) {
		playSound(mAppear, pRate, pVolume);
	}

	/**
	 * Rate and volume are set on the shared Sound before each play, so they stay on that sound
	 * until the next call. While muted, nothing is changed.
	 */
	private static void playSound(final Sound pSound, final float pRate, final float pVolume) {
		if (!isSoundMuted()) {
			pSound.setRate(pRate);
			pSound.setVolume(pVolume);
			pSound.play();
		}
	}
}
