/*
 * Builds the main menu: a background, a logo that pulses in scale without end, and Play and Store
 * buttons that grow while pressed. Releasing a button plays a click and calls SceneSwitch, which
 * stops both buttons taking touches and runs a half-second slide and shrink on the whole scene.
 * When that finishes, the listener loads the game scene or the store scene through SceneManager.
 * The back key exits the process.
 */
package com.jalvovo.scene;

import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.UserData;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;

public class MainMenuScene extends BaseScene implements IOnAreaTouchListener {

	private static float CAMERA_WIDTH = 800;
	private static float CAMERA_HEIGHT = 480;
	private Sprite mLogo, mPlay, mStore;
	private Sprite BackgroundSprite;

	@Override
	public void createScene() {
		ResourceManager.getInstance().activity.hideBannerAds();
		// UserData is set up before the buttons are registered, so it is ready before any button
		// can load another scene.
		UserData.getInstance().init(resourceManager.context);
		BackgroundSprite = new Sprite(CAMERA_WIDTH / 2, CAMERA_HEIGHT / 2,
				resourceManager.menu_background_region, vbom);
		// A z-index of -5000 keeps the background behind the other children once sortChildren runs
		// below.
		BackgroundSprite.setZIndex(-5000);
		this.attachChild(BackgroundSprite);
		mLogo = new Sprite(400, 390, resourceManager.mLogoRegion, vbom);
		this.attachChild(mLogo);
		// A count of -1 makes the loop endless; each pass scales the logo from 0.95 up to 1.0 over
		// 1.4 seconds and back down again, 2.8 seconds a cycle.
		mLogo.registerEntityModifier(new LoopEntityModifier(
				null, -1, null,
				new SequenceEntityModifier(new ScaleModifier(1.4f, 0.95f, 1.0f),
						new ScaleModifier(1.4f, 1.0f, 0.95f))));

		mPlay = new Sprite(400, 100, resourceManager.mPlayRegion, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.1f);
				}
				if (pSceneTouchEvent.isActionUp()) {
					this.setScale(1f);
					SFXManager.playClick(1f, 0.5f);
					// Interstitial ads start loading only on Play, after the switch has begun; the
					// store button does not load them.
					SceneSwitch(0);
					ResourceManager.getInstance().activity
							.loadInterstitialAds();
				}
				return true;
			}
		};
		this.attachChild(mPlay);
		registerTouchArea(mPlay);

		// The store button sits beside Play and is touched the same way.
		mStore = new Sprite(620, 100, resourceManager.mStoreRegion, vbom) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
					float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.1f);
				}
				if (pSceneTouchEvent.isActionUp()) {
					this.setScale(1f);
					SFXManager.playClick(1f, 0.5f);
					SceneSwitch(1);
				}
				return true;
			}
		};
		this.attachChild(mStore);
		registerTouchArea(mStore);
		this.sortChildren();
		this.setOnAreaTouchListener(this);
		// Any HUD left on the camera by the previous scene is removed so its items are not drawn
		// over the menu.
		if (camera.getHUD() != null) {
			camera.setHUD(null);
		}
	}

	@Override
	public boolean onAreaTouched(TouchEvent touchEvent,
			ITouchArea iTouchArea, float pTouchAreaLocalX,
			float pTouchAreaLocalY) {
		// Returns false for every area, so this scene-level handler claims no touch itself.
		return false;
	}

	@Override
	public void disposeScene() {
	}

	@Override
	public void onBackKeyPressed() {
		// System.exit ends the whole process, not just this scene.
		System.exit(0);
	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_MENU;
	}

	/**
	 * Type 0 loads the classic game and type 1 the store; any other value runs the exit animation
	 * and then does nothing.
	 */
	private void SceneSwitch(final int switchType) {
		// The buttons take no more touches, so a second release does not load a scene again.
		unregisterTouchArea(mPlay);
		unregisterTouchArea(mStore);
		// Scaling about the scene's middle keeps the shrink centred while the move carries the
		// scene 400 to the right and 480 up.
		this.setScaleCenter(0.5f, 0.5f);
		IEntityModifier MainMenuModifier = new ParallelEntityModifier(
				new MoveModifier(0.5f, this.getX(), this.getY(),
						this.getX() + 400, this.getY() + 480),
				new ScaleModifier(0.3f, 1, 0.2f));
		// The scale ends at 0.3 seconds and the move at 0.5 seconds, so the parallel modifier
		// finishes after half a second, and only then does the listener load the next scene.
		IEntityModifier.IEntityModifierListener MainMenuModifierListener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierFinished(IModifier<IEntity> pModifier,
					IEntity pItem) {
				switch (switchType) {
				case 0:
					SceneManager.getInstance().loadClassicGameScene(engine);
					break;
				case 1:
					SceneManager.getInstance().loadStoreScene(engine);
					break;
				default:
					break;
				}
			}

			@Override
			public void onModifierStarted(IModifier<IEntity> pModifier,
					IEntity pItem) {
			}
		};
		MainMenuModifier.addModifierListener(MainMenuModifierListener);
		this.registerEntityModifier(MainMenuModifier);
	}
}
