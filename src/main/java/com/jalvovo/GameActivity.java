/*
 * Android entry activity for the AndEngine game. It builds a landscape engine limited to 60 fps
 * with a shake camera, and lays out the render surface with a banner ad over its top. Startup runs
 * through the engine callbacks: onCreateResources prepares ResourceManager, onCreateScene shows
 * the splash and starts music, and onPopulateScene switches to the menu about 0.1 s later.
 * Lifecycle hooks save preferences and pause or resume music, and the back key is passed to the
 * current scene. The ad helpers post their work to the UI thread, since Android views may only be
 * changed there.
 */
package com.jalvovo;

import android.content.SharedPreferences;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager;
import com.dorranor.war.GameTools;
import com.dorranor.war.ShakeCamera;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {

	/**
	 * Name of the private SharedPreferences file that savePreferences and loadPreferences open.
	 */
	public static final String MYPREFS = "StoreSample222";
	public int LastTwo = 0;
	public int LastOne = 0;
	private ShakeCamera camera;

	// AD
	public static AdView adView;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	private static final String FULLAD_UNIT_ID = "ca-app-pub-0000000000000000/1111111111";
	private InterstitialAd interstitialAd;
	private OnCreateSceneCallback onCreateSceneCallback;

	// ===========================================================
	// Banner
	// ===========================================================
	public void showBannerAds() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				adView.setVisibility(View.VISIBLE);

			}
		});

	}

	public void hideBannerAds() {

		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				adView.setVisibility(View.INVISIBLE);

			}
		});

	}

	// ===========================================================
	// Interstitial
	// ===========================================================

	public void showInterstitialAds() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// Shows the ad only when one is loaded, otherwise the call does nothing; the
				// listener set in onSetContentView loads the next ad after each close.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}

			}
		});

	}

	public void loadInterstitialAds() {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				interstitialAd.loadAd(new AdRequest.Builder().build());

			}
		});

	}

	@Override
	protected void onSetContentView() {
		// A FrameLayout draws children in the order they are added, so adding the surface first
		// and the banner second puts the banner over the top of the game view.
		final FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams frameLayoutLayoutParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.FILL_PARENT, Gravity.CENTER);

		// The listener reloads after every close, but the first load is not started here, so
		// loadInterstitialAds must run before any ad can show.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(FULLAD_UNIT_ID);
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

		adView = new AdView(GameActivity.this);
		adView.setAdSize(AdSize.FULL_BANNER);
		adView.setAdUnitId(AD_UNIT_ID);
		adView.refreshDrawableState();
		adView.setVisibility(View.VISIBLE);
		adView.loadAd(new AdRequest.Builder().build());
		// A color value of 0 is fully transparent, so the game shows through around the banner.
		adView.setBackgroundColor(0);

		final FrameLayout.LayoutParams backParams = new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.FILL_PARENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);

		// Builds the render surface here instead of using the base class's own content setup,
		// which ties the engine's renderer to this layout.
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(this.mEngine, this);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(
				BaseGameActivity.createSurfaceViewLayoutParams());

		frameLayout.addView(this.mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, backParams);
		this.setContentView(frameLayout, frameLayoutLayoutParams);
	}

	@Override
	public Engine onCreateEngine(final EngineOptions pEngineOptions) {

		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Stored in a field because onCreateResources passes the same camera to ResourceManager.
		this.camera = new ShakeCamera(0, 0, GameTools.CAMERA_WIDTH,
				GameTools.CAMERA_HEIGHT);
		final EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.LANDSCAPE_FIXED, new FillResolutionPolicy(),
				this.camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);
		engineOptions.getRenderOptions().getConfigChooserOptions()
				.setRequestedMultiSampling(true);
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		return engineOptions;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Preferences are saved before the scene handles back; false is returned for every key, so
		// no key event is reported as consumed.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			savePreferences();
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		return false;
	}

	@Override
	public void onCreateResources(
			final OnCreateResourcesCallback pOnCreateResourcesCallback)
			throws IOException {

		// The manager must be prepared before audio is loaded, and the finished callback comes
		// last so the engine reaches onCreateScene only after loading.
		ResourceManager.prepareManager(this.mEngine, this, this.camera, this,
				this.getVertexBufferObjectManager());
		ResourceManager.getInstance().loadToothAudio();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(final OnCreateSceneCallback pOnCreateSceneCallback)
			throws IOException {
		// Kept so reset can hand the same callback to the splash again.
		this.onCreateSceneCallback = pOnCreateSceneCallback;
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
		SFXManager.playMusic();
	}

	@Override
	public void onPopulateScene(final Scene pScene,
			final OnPopulateSceneCallback pOnPopulateSceneCallback)
			throws IOException {
		// One-shot timer: it unregisters itself on its first firing, so the menu is created once,
		// about 0.1 s after population; population is reported finished right away without waiting
		// for it.
		this.mEngine.registerUpdateHandler(new TimerHandler(0.1f,
				new ITimerCallback() {
					@Override
					public void onTimePassed(final TimerHandler pTimerHandler) {
						GameActivity.this.mEngine
								.unregisterUpdateHandler(pTimerHandler);
						SceneManager.getInstance().createMenuScene();
					}
				}));

		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Saving and the forced process exit happen only once the game has loaded, and only after
		// super.onDestroy has run.
		if (this.isGameLoaded()) {

			this.savePreferences();
			System.exit(0);
		}

	}

	@Override
	public void onResumeGame() {
		super.onResumeGame();
		this.loadPreferences();
		// Music is resumed only when the game has loaded; preferences are loaded on every resume
		// regardless.
		if (this.isGameLoaded()) {
			SFXManager.resumeMusic();

		}
	}

	@Override
	public void onPauseGame() {
		super.onPauseGame();
		this.savePreferences();
		if (this.isGameLoaded()) {
			SFXManager.pauseMusic();

		}

	}

	public void savePreferences() {
		final SharedPreferences Store = this.getSharedPreferences(MYPREFS,
				MODE_PRIVATE);
		// commit writes synchronously on the calling thread, which here can be the UI thread
		// through the back key or a lifecycle hook.
		final SharedPreferences.Editor editor = Store.edit();

		editor.commit();

	}

	public void loadPreferences() {
		this.getSharedPreferences(MYPREFS, MODE_PRIVATE);

	}

	/**
	 * Calling onCreateScene again also calls SFXManager.playMusic again; the stored callback is
	 * null until the engine has called onCreateScene once.
	 */
	public void reset() throws IOException {

		// onCreateSceneCallback holds the callback onCreateScene received, so the splash is handed
		// to the engine again and the game goes on to the menu.
		this.onCreateScene(this.onCreateSceneCallback);

	}
}
