package com.jalvovo.scene;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.SceneManager;

import org.andengine.entity.text.Text;

/**
 * Shown while the next scene is built; back does nothing here.
 */
public class LoadingScene extends BaseScene {

	@Override
	public void createScene() {
		// 400, 240 is the middle of the 800 x 480 camera.
		attachChild(new Text(400, 240, resourceManager.font, "Loading...", vbom));
	}

	/**
	 * Left empty, so back does nothing while the next scene is built.
	 */
	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_LOADING;
	}

	@Override
	public void disposeScene() {
	}
}
