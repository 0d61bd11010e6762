/*
 * Keeps the player's settings, progress, money, weapon stats and high scores in one private
 * SharedPreferences file, with a field copy of each value for reads. getInstance lazily creates
 * one shared object. init must then be called with a Context to open the file and load every
 * value, using a default for any key not yet stored. Getters return the cached field. Each setter
 * updates its field, writes the matching key and commits it immediately. Every method is
 * synchronized, so calls from different threads run one at a time.
 */
package com.jalvovo.manager;

import android.content.Context;
import android.content.SharedPreferences;

public class UserData {

	// ===========================================================
	// Constants
	// ===========================================================
	private static final String PREFS_NAME = "CrazyShootNow";
	/**
	 * These strings are the names the saved data is filed under; renaming one makes its stored
	 * value unreachable, and init falls back to the default.
	 */
	private static final String UNLOCKED_LEVEL_KEY = "unlockedLevels";
	private static final String SOUND_KEY = "soundKey";
	private static final String MUSIC_SWITCH = "musicswitch";
	private static final String SOUND_SWITCH = "soundswitch";
	private static final String MONEY_COUNT = "moneycount";
	private static final String WEAPON1 = "weapon1";
	private static final String WEAPON2 = "weapon2";
	private static final String WEAPON3 = "weapon3";

	/**
	 * Each key must keep one value type: SharedPreferences throws ClassCastException when a key is
	 * read with a different type than it was stored with, so getInt/putInt and getFloat/putFloat
	 * pairs must stay matched.
	 */
	private static final String CLASSICHIGHSCORE = "classicHighScore";
	private static final String TIMEHIGHSCORE = "timehighscore2";
	private static final String ACTIONHIGHSCORE = "actionHighScore";
	private static final String CURRENTWEAPON = "CurrentWeapon";

	private static final String REVOLVERLEVEL = "revolverlevel";
	private static final String REVOLVERTIME = "revolvertime";
	private static final String REVOLVERBULLET = "revolverbullet";

	private static final String AKLEVEL = "aklevel";
	private static final String AKTIME = "aktime";
	private static final String AKBULLET = "akbullet";

	private static final String MACHINELEVEL = "machinelevel";
	private static final String MACHINETIME = "machinetime";
	private static final String MACHINEBULLET = "machinebullet";

	private static final String OPENGAME = "opengame";

	// ===========================================================
	// Fields
	// ===========================================================
	private static UserData INSTANCE;
	/**
	 * Both stay null until init runs; every setter dereferences mEditor, so a setter called before
	 * init throws NullPointerException.
	 */
	private SharedPreferences mSettings;
	/**
	 * One editor is reused for all writes; each setter puts a single key and commits it.
	 */
	private SharedPreferences.Editor mEditor;
	/**
	 * Before init, every cached field holds the Java default (0, false or 0f), not the preference
	 * defaults applied in init.
	 */
	private int mUnlockedLevels;
	private boolean mSoundEnabled;
	private int mMoney;

	private int mWeapon1Status;
	private int mWeapon2Status;
	private int mWeapon3Status;

	private float mSoundSwitch;
	private float mMusicSwitch;

	private int mCurrentWeapon;
	private int ClassicHighScore;
	private int ActionHighScore;
	private int TimeHighScore;

	private int RevolverLevel;
	private float RevolverReloadingtime;
	private int RevolverBullet;

	private int AKLevel;
	private float AKReloadingTime;
	private int AKbullets;

	private int MachineLevel;
	private float MachineReloadingTime;
	private int MachineBullets;

	// stored counter of how many times the game has been opened
	private int OpenThisGameNumber;

	// ===========================================================
	// Constructors
	// ===========================================================
	UserData() {
	}

	// ===========================================================
	// Methods
	// ===========================================================

	public synchronized static UserData getInstance() {
		// The static synchronized modifier locks on the class, so concurrent first calls still
		// create only one instance.
		if (INSTANCE == null)
			INSTANCE = new UserData();

		return INSTANCE;
	}

	public synchronized void init(Context pContext) {
		// The null check makes loading happen once; later calls, even with a different Context,
		// keep the values already read.
		if (mSettings == null) {
			// MODE_PRIVATE limits the file to this app.
			mSettings = pContext.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE);
			mEditor = mSettings.edit();
			// With nothing stored yet, the player starts with one unlocked level, the sound flag
			// true, zero money and both switches at 1f.
			mUnlockedLevels = mSettings.getInt(UNLOCKED_LEVEL_KEY, 1);
			mSoundEnabled = mSettings.getBoolean(SOUND_KEY, true);
			mMoney = mSettings.getInt(MONEY_COUNT, 0);

			mSoundSwitch = mSettings.getFloat(SOUND_SWITCH, 1f);
			mMusicSwitch = mSettings.getFloat(MUSIC_SWITCH, 1f);

			// Only weapon 1 has a nonzero default status (2); weapons 2 and 3 and the current
			// weapon default to 0.
			mWeapon1Status = mSettings.getInt(WEAPON1, 2);
			mWeapon2Status = mSettings.getInt(WEAPON2, 0);
			mWeapon3Status = mSettings.getInt(WEAPON3, 0);

			ClassicHighScore = mSettings.getInt(CLASSICHIGHSCORE, 0);
			ActionHighScore = mSettings.getInt(ACTIONHIGHSCORE, 0);
			TimeHighScore = mSettings.getInt(TIMEHIGHSCORE, 0);
			mCurrentWeapon = mSettings.getInt(CURRENTWEAPON, 0);

			// Each weapon starts at level 1 with its own reload time and bullet count: revolver
			// 0.9f and 6, AK 1.8f and 30, machine 2.5f and 48.
			RevolverLevel = mSettings.getInt(REVOLVERLEVEL, 1);
			RevolverReloadingtime = mSettings.getFloat(REVOLVERTIME, 0.9f);
			RevolverBullet = mSettings.getInt(REVOLVERBULLET, 6);

			AKLevel = mSettings.getInt(AKLEVEL, 1);
			AKReloadingTime = mSettings.getFloat(AKTIME, 1.8f);
			AKbullets = mSettings.getInt(AKBULLET, 30);

			MachineLevel = mSettings.getInt(MACHINELEVEL, 1);
			MachineReloadingTime = mSettings.getFloat(MACHINETIME, 2.5f);
			MachineBullets = mSettings.getInt(MACHINEBULLET, 48);

			OpenThisGameNumber = mSettings.getInt(OPENGAME, 0);
		}
	}

	public synchronized int getMaxUnlockedLevel() {
		return mUnlockedLevels;
	}

	public synchronized boolean isSoundMuted() {
		// Returns the flag kept under SOUND_KEY, which setSoundMuted writes and which defaults to
		// true.
		return mSoundEnabled;
	}

	public synchronized int getMoney() {
		return mMoney;
	}

	public synchronized float getmSoundSwitch() {
		return mSoundSwitch;
	}

	public synchronized float getmMusicSwitch() {
		return mMusicSwitch;
	}

	public synchronized int getmWeapon1Status() {
		return mWeapon1Status;
	}

	public synchronized int getmWeapon2Status() {
		return mWeapon2Status;
	}

	public synchronized int getmWeapon3Status() {
		return mWeapon3Status;
	}

	public synchronized int getmCurrentWeapon() {
		return mCurrentWeapon;
	}

	public synchronized int getClassicHighScore() {
		return ClassicHighScore;
	}

	public synchronized int getActionHighScore() {
		return ActionHighScore;
	}

	public synchronized int getTimeHighScore() {
		return TimeHighScore;
	}

	public synchronized int getRevolverLevel() {
		return RevolverLevel;
	}

	public synchronized int getRevolverBullet() {
		return RevolverBullet;
	}

	public synchronized float getRevolverReloadingtime() {
		return RevolverReloadingtime;
	}

	public synchronized int getAKLevel() {
		return AKLevel;
	}

	public synchronized int getAKbullets() {
		return AKbullets;
	}

	public synchronized float getAKReloadingTime() {
		return AKReloadingTime;
	}

	public synchronized int getMachineLevel() {
		return MachineLevel;
	}

	public synchronized int getMachineBullets() {
		return MachineBullets;
	}

	public synchronized float getMachineReloadingTime() {
		return MachineReloadingTime;
	}

	public synchronized int getOpenThisGameNumber() {
		return OpenThisGameNumber;
	}

	public synchronized void unlockNextLevel() {
		// No upper bound is checked; starting from the default of 1, one call stores 2.
		mUnlockedLevels++;
		mEditor.putInt(UNLOCKED_LEVEL_KEY, mUnlockedLevels);
		// commit writes synchronously and returns a success flag that is not checked, so the field
		// keeps the new value even if the write fails.
		mEditor.commit();
	}

	public synchronized void setSoundMuted(boolean pEnableSound) {
		mSoundEnabled = pEnableSound;
		mEditor.putBoolean(SOUND_KEY, mSoundEnabled);
		mEditor.commit();
	}

	public synchronized void setMoney(int Money) {
		// Replaces the balance rather than adding to it; going from 100 to 120 means passing 120.
		mMoney = Money;
		mEditor.putInt(MONEY_COUNT, mMoney);
		mEditor.commit();
	}

	public synchronized void setmSoundSwitch(float sound) {
		mSoundSwitch = sound;
		mEditor.putFloat(SOUND_SWITCH, mSoundSwitch);
		mEditor.commit();
	}

	public synchronized void setmMusicSwitch(float music) {
		mMusicSwitch = music;
		mEditor.putFloat(MUSIC_SWITCH, mMusicSwitch);
		mEditor.commit();
	}

	/**
	 * The status integer is stored exactly as given, with no range check.
	 */
	public synchronized void setWeapon1(int status) {
		mWeapon1Status = status;
		mEditor.putInt(WEAPON1, mWeapon1Status);
		mEditor.commit();
	}

	public synchronized void setWeapon2(int status) {
		mWeapon2Status = status;
		mEditor.putInt(WEAPON2, mWeapon2Status);
		mEditor.commit();
	}

	public synchronized void setWeapon3(int status) {
		mWeapon3Status = status;
		mEditor.putInt(WEAPON3, mWeapon3Status);
		mEditor.commit();
	}

	public synchronized void setmCurrentWeapon(int currentweapon) {
		mCurrentWeapon = currentweapon;
		mEditor.putInt(CURRENTWEAPON, mCurrentWeapon);
		mEditor.commit();
	}

	/**
	 * The value is stored as given; no comparison with the current high score happens here.
	 */
	public synchronized void setClassicHighScore(int highscore) {
		ClassicHighScore = highscore;
		mEditor.putInt(CLASSICHIGHSCORE, ClassicHighScore);
		mEditor.commit();
	}

	public synchronized void setActionHighScore(int highscore) {
		ActionHighScore = highscore;
		mEditor.putInt(ACTIONHIGHSCORE, ActionHighScore);
		mEditor.commit();
	}

	public synchronized void setTimeHighScore(int highScore) {
		TimeHighScore = highScore;
		mEditor.putInt(TIMEHIGHSCORE, TimeHighScore);
		mEditor.commit();
	}

	public synchronized void setRevolverlevel(int level) {
		RevolverLevel = level;
		mEditor.putInt(REVOLVERLEVEL, RevolverLevel);
		mEditor.commit();
	}

	public synchronized void setAklevel(int level) {
		AKLevel = level;
		mEditor.putInt(AKLEVEL, AKLevel);
		mEditor.commit();
	}

	public synchronized void setMachinelevel(int level) {
		MachineLevel = level;
		mEditor.putInt(MACHINELEVEL, MachineLevel);
		mEditor.commit();
	}

	/**
	 * Reload times are written with putFloat, matching the getFloat reads in init.
	 */
	public synchronized void setRevolvertime(float time) {
		RevolverReloadingtime = time;
		mEditor.putFloat(REVOLVERTIME, RevolverReloadingtime);
		mEditor.commit();
	}

	public synchronized void setAktime(float time) {
		AKReloadingTime = time;
		mEditor.putFloat(AKTIME, AKReloadingTime);
		mEditor.commit();
	}

	public synchronized void setMachinetime(float time) {
		MachineReloadingTime = time;
		mEditor.putFloat(MACHINETIME, MachineReloadingTime);
		mEditor.commit();
	}

	/**
	 * Bullet counts are ints written with putInt, matching the getInt reads in init.
	 */
	public synchronized void setRevolverbullet(int bullet) {
		RevolverBullet = bullet;
		mEditor.putInt(REVOLVERBULLET, RevolverBullet);
		mEditor.commit();
	}

	public synchronized void setAkbullet(int bullet) {
		AKbullets = bullet;
		mEditor.putInt(AKBULLET, AKbullets);
		mEditor.commit();
	}

	public synchronized void setMachinebullet(int bullet) {
		MachineBullets = bullet;
		mEditor.putInt(MACHINEBULLET, MachineBullets);
		mEditor.commit();
	}

	/**
	 * There is no increment method, so a caller raising the count reads it with
	 * getOpenThisGameNumber and passes the new number here.
	 */
	public synchronized void setOpenThisGameNumber(int number) {
		OpenThisGameNumber = number;
		mEditor.putInt(OPENGAME, OpenThisGameNumber);
		mEditor.commit();
	}
}
