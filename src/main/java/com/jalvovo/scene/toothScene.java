/*
 * A scene with no content: creating and disposing do nothing, touches are not handled and the
 * acceleration callbacks are empty. The back key returns to the menu through SceneManager, and
 * getSceneType returns null instead of a scene type.
 */
package com.jalvovo.scene;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.SceneManager;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.sensor.acceleration.AccelerationData;
import org.andengine.input.sensor.acceleration.IAccelerationListener;
import org.andengine.input.touch.TouchEvent;

public class toothScene extends BaseScene implements IOnSceneTouchListener,
		IAccelerationListener {

	@Override
	public void createScene() {
	}

	@Override
	public void disposeScene() {

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return null;
	}

	@Override
	public void onBackKeyPressed() {
		SceneManager.getInstance().createMenuFromGameScene(engine);
	}

	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		return false;
	}

	@Override
	public void onAccelerationAccuracyChanged(AccelerationData accelerationData) {

	}

	@Override
	public void onAccelerationChanged(AccelerationData data) {

	}
}
