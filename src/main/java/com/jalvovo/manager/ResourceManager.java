/*
 * A singleton that loads and holds the game's textures, font, sounds and music, and exposes them
 * as public fields. prepareManager fills the engine, activity, camera, vertex buffer manager and
 * context on the one instance, and every loader reads those, so it must run first. Most loaders
 * follow the same steps: set the factory's asset base path, create atlases, add regions from asset
 * images, then build each buildable atlas with a Black Pawn packer and load it. Loaders are
 * grouped by screen (splash, menu, game and store), and the unload methods free some of those
 * atlases again.
 */
package com.jalvovo.manager;

import android.content.Context;
import android.graphics.Color;

import com.jalvovo.GameActivity;
import com.dorranor.war.ShakeCamera;

import java.io.IOException;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.debug.Debug;

public class ResourceManager {
	public Engine engine;
	public GameActivity activity;
	public ShakeCamera camera;
	public VertexBufferObjectManager vbom;
	/**
	 * Set by prepareManager; loadNewGameGraphics and loadToothAudio read assets through this,
	 * while the other loaders use activity.
	 */
	public Context context;
	
	
	/**
	 * Created eagerly when the class loads; its engine, activity, camera, vbom and context stay
	 * null until prepareManager runs.
	 */
	private static final ResourceManager INSTANCE = new ResourceManager();
	
	/** Splash screen resources */
	private BitmapTextureAtlas splashTextureAtlas;
	/**
	 * Set to null by unloadSplashScreen, after the atlas behind it is unloaded.
	 */
	public ITextureRegion splash_region;
	
	/** Menu resources */
	private BuildableBitmapTextureAtlas menuTextureAtlas;
	public ITextureRegion menu_background_region;
	public ITextureRegion mLogoRegion;
	
	/**
	 * A 1024x256 atlas holding only the play and store button images.
	 */
	private BuildableBitmapTextureAtlas menuItemTextureAtlas;
	public ITextureRegion mPlayRegion;
	public ITextureRegion mStoreRegion;
	
	/** Fonts & Stroke Fonts */
	public Font font;
	
	/** Sounds */
	public Sound sSuccessSound;
	public Sound sCrashSound;
	public Sound sAppearSound;
	public Sound sClickSound;
	public Music backgroundMusic;
	
	
	//------GameSceneResource------------------------------------------
	public BuildableBitmapTextureAtlas Background1Atlas;
	public ITextureRegion BackgroundTextureRegion;
	
	public ITextureRegion HomeTextureRegion;
	
	
	public BuildableBitmapTextureAtlas LaunchersAtlas;
	public ITextureRegion ReadyTextureRegion;
	public ITextureRegion GoTextureRegion;
	
	
	public ITextureRegion mResetButtonTextureRegion;
	public ITextureRegion mExitButtonTextureRegion;
	
	public BuildableBitmapTextureAtlas GuyTextureAtlas;
	public ITextureRegion ScoreCardBoardTextureRegion;
	
	public BuildableBitmapTextureAtlas EnemyTextureAtlas;
	
	public ITextureRegion mNextTextureRegion;
	public ITextureRegion HeartEmptyTextureRegion;
	public ITextureRegion HeartTextureRegion;
	public ITextureRegion BestScoreTextureRegion;
	public ITextureRegion mudTextureRegion;
	
	public BuildableBitmapTextureAtlas ToothTextureAtlas;
	
	public BuildableBitmapTextureAtlas GunLaunchAtlas;
	public ITextureRegion Zb1AttackTextureRegion;
	public ITiledTextureRegion ZB1TextureRegion;
	
	public BuildableBitmapTextureAtlas CobWebAtlas;
	public ITextureRegion EnemyProcessFrameTextureRegion;
	public ITextureRegion EnemyProcessRealTextureRegion;
	
	public ITiledTextureRegion  GameSoundTiledTextureRegion;
	
	public ITiledTextureRegion mGunfireRegion;
	public ITextureRegion mFlybulletRegion;
	public ITextureRegion GunLeftRegion;
	public ITextureRegion GunRightRegion;
	public ITextureRegion DoubleHandSpriteRegion;
	
	public ITiledTextureRegion BossOneTextureRegion;
	
	public BuildableBitmapTextureAtlas backParts;//左右飞着定位背景的变化
	public ITextureRegion back_left1TextureRegion;
	public ITextureRegion back_left2TextureRegion;
	public ITextureRegion back_left3TextureRegion;
	
	public ITextureRegion back_right1TextureRegion;
	public ITextureRegion back_right2TextureRegion;
	public ITextureRegion back_right3TextureRegion;
	public ITextureRegion back_right4TextureRegion;
	public ITextureRegion back_right5TextureRegion;
	
	public BuildableBitmapTextureAtlas backPartsTwo;
	public ITextureRegion HudBoard_CardTextureRegion;
	public ITextureRegion ScoreBoardRegion;

	public BuildableBitmapTextureAtlas StoreAtlas;
	public ITextureRegion StoreCardRegion;
	public ITextureRegion StoreItemFrameRegion;
	public ITextureRegion Weapon1Region;
	public ITextureRegion Weapon2Region;
	public ITextureRegion Weapon3Region;
	public ITiledTextureRegion BuyButtonRegion;
//------------------------------------------------------------------
	public void loadMenuResources() {
		loadMenuGraphics();
		loadMenuAudio();
		loadMenuFonts();
	}
	/**
	 * Entry point for the game screen: packs the game and store atlases, then loads audio through
	 * context. This needs prepareManager to have supplied both engine and context.
	 */
	public void loadToothResources() {
		loadNewGameGraphics();
		loadStoreGraphics();
		loadGameFonts();
		loadToothAudio();
	}
	private void loadMenuGraphics(){
		// The asset base path is a static setting shared by every createFromAsset call, so it must
		// be set before the region calls below; any later loader overwrites it.
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/menu/");
		// Regions added to a buildable atlas get their positions only when build() packs them, so
		// none of these regions can be drawn until build and load have run.
		menuTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		menu_background_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "menu_background.png");
		mLogoRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuTextureAtlas, activity, "logo.png");

		
		menuItemTextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		mPlayRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuItemTextureAtlas, activity, "play.png");
		mStoreRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(menuItemTextureAtlas,activity, "store.png");
		try {
			// Builder arguments are border spacing, spacing between images and padding around each
			// image: here 0, 0 and 2 pixels. The padding keeps bilinear filtering from sampling
			// neighbouring images.
			menuTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 2));
			menuItemTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 2));
			
		
			// Both atlases are loaded only after both have been built.
			menuItemTextureAtlas.load();
			menuTextureAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
		
	}
	private void loadMenuAudio(){
		
	}
	private void loadMenuFonts(){
		FontFactory.setAssetBasePath("font/");
		// A plain, non-buildable atlas that the font fills with glyphs.
		ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Size 36, anti-aliased, white fill with a 2 pixel black stroke; the colours are Android
		// colour ints.
		font = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "font.ttf", 36, true, Color.WHITE, 2, Color.BLACK);
		// The font must be loaded before any text that uses it is drawn.
		font.load();
	}
	private void loadStoreGraphics(){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/store/");
		StoreAtlas=new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		StoreCardRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(StoreAtlas, activity, "storecard.png");
		StoreItemFrameRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(StoreAtlas, activity, "itemframe.png");
		Weapon1Region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(StoreAtlas, activity, "weapon1.png");
		Weapon2Region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(StoreAtlas, activity, "weapon2.png");
		Weapon3Region=BitmapTextureAtlasTextureRegionFactory.createFromAsset(StoreAtlas, activity, "weapon3.png");
		// Two frames in one row: tile 0 while the weapon is not equipped, tile 1 once it is.
		BuyButtonRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(StoreAtlas, activity, "buybutton.png", 2, 1);
		try {
			// Spacing of 1 pixel between images and padding of 2 pixels around each.
			StoreAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 2));
			StoreAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	private void loadNewGameGraphics(){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/Game/");
		
		// These regions load through context rather than activity, so prepareManager must have
		// been given a non-null context.
		Background1Atlas=new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024,  TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BackgroundTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(Background1Atlas, context, "back.png");
		
		LaunchersAtlas=new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ReadyTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(LaunchersAtlas, context, "ready.png");
		GoTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(LaunchersAtlas, context, "go.png");
		HomeTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(LaunchersAtlas, context, "home.png");
		
		// Split into 2 tiles side by side, each half the image's width.
		GameSoundTiledTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(LaunchersAtlas,activity, "menusound.png", 2, 1);
		mResetButtonTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(LaunchersAtlas, context, "menu_reset.png");
		mExitButtonTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(LaunchersAtlas, context, "menu_select.png");
		
		ToothTextureAtlas=new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		
		EnemyTextureAtlas=new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		BestScoreTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas,activity, "menurecord.png");
		HeartTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas,activity, "heart.png");
		HeartEmptyTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas,activity, "heartlost.png");
		mudTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "mud.png");
		mNextTextureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(EnemyTextureAtlas, activity, "next.png");
		
		GuyTextureAtlas=new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		ScoreCardBoardTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(GuyTextureAtlas, activity, "scorecardboard.png");
		
		GunLaunchAtlas=new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024,  TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A strip of 6 frames in one row; each tile is one sixth of the image width.
		ZB1TextureRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GunLaunchAtlas,activity, "zb1.png",6,1);
		Zb1AttackTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(GunLaunchAtlas, activity, "zb1attack.png");
		
		CobWebAtlas=new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024,  TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		EnemyProcessFrameTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(GunLaunchAtlas, activity, "bloodframe.png");
		EnemyProcessRealTextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(GunLaunchAtlas, activity, "bloods.png");
		
		// Two frames side by side, each half the image width.
		BossOneTextureRegion=BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(GunLaunchAtlas,activity, "boss1.png",2,1);
		
	 /*back part*/
		backParts=new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024,  TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		//left
		back_left1TextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(backParts, activity, "left1.png");
		back_left2TextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(backParts, activity, "left2.png");
		back_left3TextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(backParts, activity, "left3.png");
		
		//right
		back_right1TextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(backParts, activity, "right1.png");
		back_right2TextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(backParts, activity, "right2.png");
		back_right3TextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(backParts, activity, "right3.png");
		back_right4TextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(backParts, activity, "right4.png");
		back_right5TextureRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(backParts, activity, "right5.png");
		
		backPartsTwo=new BuildableBitmapTextureAtlas(engine.getTextureManager(), 1024, 1024,  TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		HudBoard_CardTextureRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(backPartsTwo, activity, "hudboardcard.png");
		// Four frames in one row, each a quarter of the image width.
		mGunfireRegion= BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(backPartsTwo,activity, "gunfire.png",4,1);	
		DoubleHandSpriteRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(backPartsTwo, activity, "doublehandsprite.png");		
		GunLeftRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(backPartsTwo, activity, "gunleft.png");
		GunRightRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(backPartsTwo, activity, "gunright.png");
		mFlybulletRegion= BitmapTextureAtlasTextureRegionFactory.createFromAsset(backPartsTwo, activity, "flybullet.png");
		ScoreBoardRegion=BitmapTextureAtlasTextureRegionFactory.createFromAsset(backPartsTwo, activity, "scoreboard.png");
	// Background1Atlas and LaunchersAtlas are both built before either is loaded; each later atlas
	// is built, then loaded. One exception skips everything after it: if backPartsTwo fails to
	// pack, backParts, GunLaunchAtlas, CobWebAtlas and the last three atlases are never built or
	// loaded, while the first two already are.
	try {
			Background1Atlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 2));
			LaunchersAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 2));	
			LaunchersAtlas.load();
			Background1Atlas.load();
			
			// These atlases use 1 pixel spacing and 4 pixels of padding around each image.
			backPartsTwo.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 4));	
			backPartsTwo.load();
			
			backParts.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 4));	
			backParts.load();
			
			GunLaunchAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 4));
			GunLaunchAtlas.load();
			
			CobWebAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 4));
			CobWebAtlas.load();
			
			// No spacing, 1 pixel of padding.
			ToothTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			EnemyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			GuyTextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			
			ToothTextureAtlas.load();
			EnemyTextureAtlas.load();
			GuyTextureAtlas.load();
			
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}
	private void loadGameFonts(){
		
	}
	/**
	 * Each sound is registered with the SoundManager created on the next line; the music uses the
	 * engine's music manager.
	 */
	public void loadToothAudio(){
		//Sounds
		SoundManager soundManager = new SoundManager();
		SoundFactory.setAssetBasePath("sfx/");
		try {
			sSuccessSound = SoundFactory.createSoundFromAsset(soundManager, getInstance().context, "success.ogg");
			sCrashSound = SoundFactory.createSoundFromAsset(soundManager, getInstance().context, "crash.ogg");
			sAppearSound = SoundFactory.createSoundFromAsset(soundManager, getInstance().context, "appear.ogg");
			sClickSound = SoundFactory.createSoundFromAsset(soundManager, getInstance().context, "sound.ogg");
		} catch (final IOException e) {}
		//Musics
		MusicFactory.setAssetBasePath("sfx/");
		try {
			backgroundMusic = MusicFactory.createMusicFromAsset(ResourceManager.getInstance().engine.getMusicManager(), getInstance().context, "music.mp3");
			backgroundMusic.setVolume(500f);
			// Looping makes the track restart at its end until it is paused or stopped.
			backgroundMusic.setLooping(true);
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public void loadSplashScreen(){
		BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
		// A fixed 256x256 atlas without premultiplied alpha; it is not buildable, so the region is
		// placed by hand and there is no build step.
		splashTextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		// The image is placed at the atlas's top-left corner, pixel 0,0.
		splash_region = BitmapTextureAtlasTextureRegionFactory.createFromAsset(splashTextureAtlas, activity, "splash.png",0,0);
		splashTextureAtlas.load();
	}
	/**
	 * Must follow loadSplashScreen; otherwise splashTextureAtlas is null and unload throws a
	 * NullPointerException.
	 */
	public void unloadSplashScreen(){
		splashTextureAtlas.unload();
		splash_region = null;
	}
	/******unload*Textures******/
	public void unloadToothTextures(){
		ToothTextureAtlas.unload();
		EnemyTextureAtlas.unload();
		GuyTextureAtlas.unload();
		// Only asks the JVM to collect garbage; the texture memory is released by unload above.
		System.gc();
	}
	/**
	 * Unloads menuTextureAtlas only; menuItemTextureAtlas stays loaded.
	 */
	public void unloadMenuTextures(){
		menuTextureAtlas.unload();
	}
	/**
	 * Reloads the atlas already built by loadMenuGraphics, so that method must have run once
	 * before.
	 */
	public void loadMenuTextures(){
		menuTextureAtlas.load();
	}
	/**
	 * Writes onto the shared instance. Call it before any loader runs or any BaseScene is
	 * constructed.
	 */
	public static void prepareManager(Engine engine, GameActivity activity, ShakeCamera camera, Context context,VertexBufferObjectManager vbom) {
		getInstance().engine = engine;
		getInstance().activity = activity;
		getInstance().camera = camera;
		getInstance().vbom = vbom;
		getInstance().context=context;
	}
	
	public static ResourceManager getInstance() {
		return INSTANCE;
	}

}
