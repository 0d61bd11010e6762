/*
 * Owns every scene the game shows and switches the engine between them, keeping its own record of
 * the current scene and its type. Startup runs createSplashScene, which hands the splash to the
 * engine's creation callback. createMenuScene then builds the menu and the shared loading scene
 * and disposes the splash. Each later transition tears down the scenes it replaces, shows the
 * loading scene at once, and registers a one-shot timer whose callback builds or picks the target
 * scene from the engine's update loop. The loading scene is created only in createMenuScene and is
 * reused afterwards, so that method must run before any other transition.
 */
package com.jalvovo.manager;

import com.jalvovo.scene.ClassicGameScene;
import com.jalvovo.scene.LoadingScene;
import com.jalvovo.scene.MainMenuScene;
import com.jalvovo.scene.SplashScene;
import com.jalvovo.scene.StoreScene;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.ui.IGameInterface;

public class SceneManager {

	// ===========================================================
	// Fields
	// ===========================================================
	private static final SceneManager INSTANCE = new SceneManager();

	private BaseScene splashScene;
	private BaseScene menuScene;
	private BaseScene loadingScene;
	private BaseScene timeGameScene;
	private BaseScene actionGameScene;
	private BaseScene storeScene;

	/**
	 * loadClassicGameScene assigns a fresh ClassicGameScene here on each call, after disposing any
	 * previous one.
	 */
	private BaseScene classicGameScene;

	/**
	 * Set by setScene and by createSplashScene; getCurrentScene returns whatever was last handed
	 * to the engine or to the creation callback.
	 */
	private BaseScene currentScene;

	/**
	 * Starts as SCENE_SPLASH so it already matches the splash, which createSplashScene records
	 * without going through setScene.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	/**
	 * INSTANCE is created when the class loads, so engine and camera are copied from
	 * ResourceManager at that moment; ResourceManager must already hold both before SceneManager
	 * is first touched.
	 */
	private Engine engine = ResourceManager.getInstance().engine;

	private Camera camera = ResourceManager.getInstance().camera;

	// ===========================================================
	// Methods
	// ===========================================================
	public void setScene(BaseScene scene) {
		// The engine switches first, then the two record fields are updated; scene must be
		// non-null because its type is read on the next line.
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
	}

	public void setScene(SceneType sceneType) {
		// Maps a type to its stored slot, which may be null if it was disposed or never built;
		// SCENE_ACCOMPLISH and SCENE_TOOTH have no case, so they reach default and leave the
		// current scene unchanged.
		switch (sceneType) {
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		case SCENE_CLASSICGAME:
			setScene(classicGameScene);
			break;
		case SCENE_TIMEGAME:
			setScene(timeGameScene);
			break;
		case SCENE_STORE:
			setScene(storeScene);
			break;
		case SCENE_ACTIONGAME:
			setScene(actionGameScene);
			break;
		default:
			break;
		}
	}

	public void createMenuScene() {
		// Both resource sets are loaded before either scene is constructed.
		ResourceManager.getInstance().loadMenuResources();
		ResourceManager.getInstance().loadToothResources();
		menuScene = new MainMenuScene();
		// This is the loading scene that every later transition shows; no other method creates
		// one.
		loadingScene = new LoadingScene();

		// disposeSplashScene dereferences splashScene, so this must follow createSplashScene and
		// can succeed only once; a second call hits the null slot.
		disposeSplashScene();
		SceneManager.getInstance().setScene(menuScene);
	}

	public void createMenuFromGameScene(final Engine mEngine) {
		// The HUD is cleared through the manager's own camera field, whereas the load methods go
		// through the camera of the engine they are given.
		if (camera.getHUD() != null)
			camera.setHUD(null);

		// The three game scenes and the store scene are disposed if present; the menu slot is not
		// disposed here but is overwritten in the timer callback.
		if (classicGameScene != null) {
			disposeClassicGameScene();
		}

		if (timeGameScene != null) {
			disposeTimeGameScene();
		}

		if (actionGameScene != null) {
			disposeActionGameScene();
		}

		if (storeScene != null) {
			disposeStoreScene();
		}

		// While the 0.1 second timer runs, the loading scene is what the engine shows; the menu is
		// rebuilt only when it fires.
		setScene(loadingScene);
		mEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						// The handler removes itself first, so the callback runs once.
						mEngine.unregisterUpdateHandler(pTimerHandler);
						// Only menu resources are reloaded here; tooth resources are loaded only
						// in createMenuScene.
						ResourceManager.getInstance().loadMenuResources();
						menuScene = new MainMenuScene();
						setScene(menuScene);
					}
				}));
	}

	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourceManager.getInstance().loadSplashScreen();
		splashScene = new SplashScene();
		// The splash is stored directly instead of through setScene because the engine receives it
		// through the callback below.
		currentScene = splashScene;
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
		
	}

	/**
	 * Splash resources are unloaded before the scene is disposed and the slot cleared.
	 */
	private void disposeSplashScene() {
		ResourceManager.getInstance().unloadSplashScreen();
		splashScene.disposeScene();
		splashScene = null;
	}

	/**
	 * Each dispose helper requires a non-null slot and leaves it null, which is why callers test
	 * the slot first.
	 */
	private void disposeMenuScene() {
		menuScene.disposeScene();
		menuScene = null;
	}

	private void disposeClassicGameScene() {
		classicGameScene.disposeScene();
		classicGameScene = null;
	}

	private void disposeTimeGameScene() {
		timeGameScene.disposeScene();
		timeGameScene = null;
	}

	private void disposeActionGameScene() {
		actionGameScene.disposeScene();
		actionGameScene = null;
	}

	private void disposeStoreScene() {
		storeScene.disposeScene();
		storeScene = null;
	}

	public void loadClassicGameScene(final Engine mEngine) {
		// The menu is freed before a game starts and is rebuilt by createMenuFromGameScene; the
		// store slot is left alone here.
		if (menuScene != null)
			disposeMenuScene();
		if (mEngine.getCamera().getHUD() != null)
			mEngine.getCamera().setHUD(null);

		if (classicGameScene != null) {
			disposeClassicGameScene();
		}

		if (timeGameScene != null) {
			disposeTimeGameScene();
		}

		if (actionGameScene != null) {
			disposeActionGameScene();
		}

		setScene(loadingScene);
		// After 0.2 seconds on the loading scene, the callback unregisters itself, builds a new
		// ClassicGameScene and switches to it.
		mEngine.registerUpdateHandler(new TimerHandler(0.2f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						classicGameScene = new ClassicGameScene();
						setScene(classicGameScene);
					}
				}));
	}

	public void loadTimeGameScene(final Engine mEngine) {
		if (menuScene != null)
			disposeMenuScene();
		if (mEngine.getCamera().getHUD() != null)
			mEngine.getCamera().setHUD(null);

		if (classicGameScene != null) {
			disposeClassicGameScene();
		}

		if (timeGameScene != null) {
			disposeTimeGameScene();
		}

		if (actionGameScene != null) {
			disposeActionGameScene();
		}

		setScene(loadingScene);
		mEngine.registerUpdateHandler(new TimerHandler(0.2f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						// Unlike the classic path, no scene is built here, so this shows whatever
						// timeGameScene holds after the dispose above.
						setScene(timeGameScene);
					}
				}));
	}

	public void loadActionGameScene(final Engine mEngine) {
		if (menuScene != null)
			disposeMenuScene();
		if (mEngine.getCamera().getHUD() != null)
			mEngine.getCamera().setHUD(null);

		if (classicGameScene != null) {
			disposeClassicGameScene();
		}

		if (timeGameScene != null) {
			disposeTimeGameScene();
		}

		if (actionGameScene != null) {
			disposeActionGameScene();
		}
		setScene(loadingScene);
		mEngine.registerUpdateHandler(new TimerHandler(0.2f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						setScene(actionGameScene);
					}
				}));
	}

	public void loadStoreScene(final Engine mEngine) {
		// Same teardown as the game loaders (menu, HUD and the three game slots); the store slot
		// is not disposed here, and the timer assigns a new StoreScene to it.
		if (menuScene != null)
			disposeMenuScene();
		if (mEngine.getCamera().getHUD() != null)
			mEngine.getCamera().setHUD(null);

		if (classicGameScene != null) {
			disposeClassicGameScene();
		}

		if (timeGameScene != null) {
			disposeTimeGameScene();
		}

		if (actionGameScene != null) {
			disposeActionGameScene();
		}
		setScene(loadingScene);
		mEngine.registerUpdateHandler(new TimerHandler(0.2f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						mEngine.unregisterUpdateHandler(pTimerHandler);
						storeScene = new StoreScene();
						setScene(storeScene);
					}
				}));
	}

	/**
	 * INSTANCE is eager and final, so every caller shares one manager.
	 */
	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	/**
	 * Each scene's getSceneType supplies one of these values to currentSceneType in setScene.
	 */
	public enum SceneType {
		SCENE_SPLASH, SCENE_MENU, SCENE_LOADING, SCENE_STORE, SCENE_ACCOMPLISH, SCENE_TOOTH, SCENE_CLASSICGAME, SCENE_TIMEGAME, SCENE_ACTIONGAME
	}
}
