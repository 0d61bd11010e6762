package com.jalvovo.scene;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.SceneManager;

import org.andengine.entity.sprite.Sprite;

/**
 * The splash image centred on the camera, shown while the menu is prepared.
 */
public class SplashScene extends BaseScene {
	private Sprite splash;

	@Override
	public void createScene() {
		// 400, 240 centres the sprite on the 800 x 480 camera.
		splash = new Sprite(400, 240, resourceManager.splash_region, vbom);
		attachChild(splash);
	}

	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_SPLASH;
	}

	/**
	 * Needs createScene to have run, since that is where the sprite is set.
	 */
	@Override
	public void disposeScene() {
		splash.detachSelf();
	}
}
