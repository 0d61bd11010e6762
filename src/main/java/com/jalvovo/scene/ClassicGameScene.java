/*
 * Runs one round of a tap-to-shoot game on an AndEngine scene. createScene builds the HUD, layers,
 * tiled map, physics world, player and gun, then a Ready/Go intro sets isStart. From then on a
 * per-frame handler spawns enemies on three independent timers, advances bullets, runs a short
 * particle burst and every 2 seconds recycles enemies, attack sprites and bosses whose y has
 * dropped below 0. Scene taps call Fire to slide the gun and queue a pooled bullet, and taps on
 * enemies or bosses score through EditScore with a pooled popup Text. Unhit enemies send an attack
 * that costs a heart in DesHearts, which ends the round through GameOver and the score card;
 * isStart gates updates, taps and the pause menu.
 */
package com.jalvovo.scene;

import android.opengl.GLES20;
import android.util.Log;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.jalvovo.Customize.New.BulletPool;
import com.jalvovo.Customize.New.CoolDown;
import com.jalvovo.Customize.New.GunSprite;
import com.jalvovo.Customize.New.HeartSprite;
import com.jalvovo.Customize.New.PlayerSprite;
import com.jalvovo.Customize.New.Shell;
import com.jalvovo.Customize.New.TabSprite;
import com.jalvovo.TiledTest.Entities;
import com.jalvovo.manager.BaseScene;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.manager.SFXManager;
import com.jalvovo.manager.SceneManager;
import com.jalvovo.manager.UserData;
import com.dorranor.war.BossPool;
import com.dorranor.war.BossSprite;
import com.dorranor.war.EnemyPool;
import com.dorranor.war.EnemySprite;
import com.dorranor.war.GameTools;
import com.dorranor.war.NinjaSprite;
import com.dorranor.war.ShakeSprite;
import com.dorranor.war.WorldContact;
import com.dorranor.war.ZbShakePool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.particle.initializer.AccelerationParticleInitializer;
import org.andengine.entity.particle.initializer.AlphaParticleInitializer;
import org.andengine.entity.particle.initializer.BlendFunctionParticleInitializer;
import org.andengine.entity.particle.initializer.ExpireParticleInitializer;
import org.andengine.entity.particle.initializer.RotationParticleInitializer;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.ScaleParticleModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.IOnAreaTouchListener;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.SpriteBackground;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.extension.physics.box2d.FixedStepPhysicsWorld;
import org.andengine.extension.physics.box2d.PhysicsConnector;
import org.andengine.extension.physics.box2d.PhysicsFactory;
import org.andengine.extension.physics.box2d.util.Vector2Pool;
import org.andengine.extension.tmx.TMXLayer;
import org.andengine.extension.tmx.TMXLoader;
import org.andengine.extension.tmx.TMXObject;
import org.andengine.extension.tmx.TMXObjectGroup;
import org.andengine.extension.tmx.TMXTiledMap;
import org.andengine.extension.tmx.util.exception.TMXLoadException;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.util.adt.align.HorizontalAlign;
import org.andengine.util.adt.color.Color;
import org.andengine.util.adt.pool.GenericPool;
import org.andengine.util.math.MathUtils;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseElasticOut;
import org.andengine.util.modifier.ease.EaseQuadOut;
import org.andengine.util.modifier.ease.EaseSineInOut;
import org.andengine.util.modifier.ease.EaseStrongOut;

/**
 * The scene is its own scene-touch and area-touch listener. createScene must run before the other
 * methods, because it creates the lists, pools, HUD and menu that they read.
 */
public class ClassicGameScene extends BaseScene implements
		IOnSceneTouchListener, IOnAreaTouchListener {

	public static final boolean DEBUG = false;

	/**
	 * True only while a round is in play. The Go intro and the resume buttons set it; pausing,
	 * DesHearts at zero hearts and showScoreCardboard clear it. The update handler and both touch
	 * callbacks do nothing while it is false.
	 */
	private boolean isStart = false;

	private int mLevel = 0;

	private int mChapter = 0;

	/**
	 * Filled by LoadTMX from the fixed chapter 1, level 1 asset.
	 */
	private TMXTiledMap mTMXTiledMap;

	// 物理世界
	public FixedStepPhysicsWorld mPhysicsWorld;
	/**
	 * Created in createScene with a back reference to this scene and installed on mPhysicsWorld.
	 */
	private ContactListener mContactListener;

	/**
	 * Static helper shared by all instances; launchBomb uses it to measure the distance between
	 * two Box2D points.
	 */
	public static GameTools gameTools = new GameTools();


	/**
	 * Arguments are density, elasticity and friction, all zero.
	 */
	public static final FixtureDef OBJECTBOMB_FIXTURE_DEF = PhysicsFactory
			.createFixtureDef(0, 0, 0);

	/**
	 * Static, so it outlives the scene; createScene sets it back to false each time a round is
	 * built.
	 */
	public static boolean isSlowMotionActive = false;


	public Random mRandom = new Random();

	// Hud
	public HUD mHud;

	/**
	 * Box2D collision categories, one bit each. Two fixtures collide only when each one's mask
	 * contains the other's category bit.
	 */
	private static final short WALL = 0x0001;  // 1
	private static final short OBJECT = 0x0002;  // 2
	private static final short LAUNCH = 0x0004;  // 4
	private static final short BALL = 0x0008;  // 8  //球
	private static final short ROPE = 0x0010;  // 16
	private static final short BASKET = 0x0080;  // 128
	private static final short HOLE = 0x0020;   // 32
	/**
	 * Masks are ORs of categories; the trailing comments give their decimal values, for example 1
	 * | 2 | 8 = 11.
	 */
	private static final short MASK = (WALL | OBJECT | BALL);   // 11
	private static final short MASK_BALL = (WALL | OBJECT | ROPE);   // 19
	/**
	 * With only HOLE in the mask, a BASKET-category fixture collides with HOLE-category fixtures
	 * and nothing else.
	 */
	private static final short MASK_BASKET = (HOLE);   // 32
	private static final short MASK_ROPE = (BALL | ROPE);
	private static final short MASK_HOLE = (HOLE);


	/**
	 * Density 1, elasticity 0.9, friction 0.5, not a sensor, category BASKET, mask HOLE, group
	 * index 0 so the category/mask pair alone decides contacts.
	 */
	public static final FixtureDef OBJECT_NINJA_FIXTURE_DEF = PhysicsFactory.createFixtureDef(
			1f, 0.9f, 0.5f, false, BASKET, MASK_BASKET, (short) 0);
	/**
	 * Same filter as OBJECT_NINJA_FIXTURE_DEF, but with density 3.5 the body is 3.5 times heavier
	 * for the same shape.
	 */
	public static final FixtureDef OBJECT_NINJASub_FIXTURE_DEF = PhysicsFactory.createFixtureDef(
			3.5f, 0.9f, 0.5f, false, BASKET, MASK_BASKET, (short) 0);

	/**
	 * Bullets moved each frame by updateFullBullets.
	 */
	private ArrayList<Shell> fullbullets;
	/**
	 * New bullets wait here until the next updateFullBullets merges them, so fullbullets is never
	 * grown while its for-each loop runs.
	 */
	private ArrayList<Shell> fullbulletsBuffer;
	/**
	 * Dead bullets gathered during the update pass and removed after it, which avoids a
	 * ConcurrentModificationException on fullbullets.
	 */
	private ArrayList<Shell> fullbulletsToRemove;
	/**
	 * Static, but InitParts replaces it with a new pool bound to this scene on every createScene.
	 */
	private static BulletPool FULLBULLET_POOL;
	/**
	 * HUD heart sprites in creation order; index 0 is the leftmost heart.
	 */
	private ArrayList<HeartSprite> mHearts;

	private ArrayList<NinjaSprite> mSubSpritea;
	private ArrayList<NinjaSprite> mSubSpriteb;

	private ArrayList<GunSprite> mGuns;
	/**
	 * Built in InitPlayer and given the gun and gunfire sprite by initGuns.
	 */
	private PlayerSprite Player;
	private ArrayList<NinjaSprite> mNinjaSprite;
	private AnimatedSprite mGunfire;

	/**
	 * Spawn tabs read by CreateZB at indices 0 to 6, so the list must hold at least seven entries
	 * before the first spawn.
	 */
	public ArrayList<TabSprite> mTabs;

	private Sprite Notification;

	private Text highScoreShow;

	/**
	 * Invisible 1400 by 400 rectangle centered at (400, -200), below the bottom edge of the view.
	 */
	private Rectangle gametype1life;

	/**
	 * Set to 999 by InitPlayer. Fire only checks that it is positive; each shot lowers the active
	 * gun's own bullet count instead.
	 */
	private int BulletNumber;

	/**
	 * Number of hearts CreateHud builds. InitParts sets it to 4 and must therefore run before
	 * CreateHud.
	 */
	private  int GameHeart;
	public  Entity FirstLayer;
	public  Entity LastLayer;

	private int CurrentHeart;
	private int MaxHearts;

	/**
	 * Hearts left. DesHearts lowers it and ends the round when it reaches 0.
	 */
	private int currentheart;

	private int starttime;

	private  boolean  facetoright;
	/**
	 * True while updateFullBullets is running. addNormalBullet skips a shot while it is set, and
	 * the update handler skips the bullet pass.
	 */
	private  boolean  beupdate;
	/**
	 * Index into mGuns of the active gun, set by switchGun and read by Fire, shotgunJumpEffect and
	 * addBullet.
	 */
	private int  gunindex;

	/**
	 * Seconds since each spawner last fired. The three timers run independently, so two or three
	 * enemies can appear in one frame.
	 */
	private float mLaunchFirstNinjaTimeElapsed;
	private float mLaunchSecondNinjaTimeElapsed;

	private float mLaunchThirdNinjaTimeElapsed;


	/**
	 * Spawn intervals in seconds. createScene and resetLaunchTime set them to 4.3, 14.89 and 19.0,
	 * and UpdateSpeed replaces them when the tier changes.
	 */
	private float mFirstLauncherInterval;
	private float mSecondLauncherInterval;

	private float mThirdLauncherInterval;


	/**
	 * Seconds since the last CleanOutSideEnemy pass, which runs every 2 seconds.
	 */
	private float mCleanupTimeElapsed;
	private float mDownTime;

	/**
	 * Score of this round; highScore holds the best score shown on the HUD and the score card.
	 */
	private int scoreget = 0;
	private int highScore = 0;
	private Text scoregetShow;

	/**
	 * Scene coordinates of the point (50, 26) in the gun's local space, refreshed on each normal
	 * bullet.
	 */
	public float[] myGunSelfLocation;

	private Text scoretext;
	private Text highscoretext;
	/**
	 * Each pool has a matching list of the items now in play; CleanOutSideEnemy moves items from
	 * the list back to the pool.
	 */
	private ZbShakePool zb1Attack_pool;
	private static EnemyPool zb1_pool;
	private BossPool boss1_pool;
	private ArrayList<EnemySprite> mZb1Sprite;
	private ArrayList<ShakeSprite> mZB1Attacks;
	private ArrayList<BossSprite> mBosses;



	private float zb1x0;
	private float zb1x1;
	private float zb1y0;
	private float zb1y1;
	private float zb1x2;
	private float zb1y2;
	private float zb1x4;
	private float zb1y4;

	/**
	 * Set by GameOver. Once set, the HUD home button ignores taps, so the pause menu cannot open
	 * over the score card.
	 */
	private boolean isOver;

	/**
	 * Current difficulty tier, 0 to 4. UpdateSpeed rewrites the intervals only when the tier
	 * changes.
	 */
	private int speedType;

	/**
	 * Enemies killed since the last boss; the update handler summons a boss when it equals 17 and
	 * resets it.
	 */
	private  int  killzbcount;
	/**
	 * Seconds of running play, which UpdateSpeed maps to a tier. Thresholds are 8, 20, 45 and 80
	 * seconds, so 15 seconds falls in tier 1.
	 */
	private float speedtime;
	private float speed1=8.0f;
	private float speed2=20.0f;
	private float speed3=45.0f;
	private float speed4=80f;

	private Sprite scoreCardBoard;

	private Sprite resetbutton;
	private Sprite backbutton;

	/**
	 * Shared cooldown gate. switchGun sets its delay from the active gun, and Fire asks it whether
	 * a shot is allowed.
	 */
	private CoolDown mCoolDown;

	private float mudTime=0.01f;

	public Sprite GunLaunchShow;

	public Sprite GunLaunchFireShow;
	private float GunRightX;
	private float GunLeftX;

	/**
	 * Pause menu container. It is parked at (10000, -10000) while hidden and moved to (400, 240)
	 * by showMenu.
	 */
	private Rectangle menuR;

	/**
	 * Position where the next particle burst appears, starting off screen.
	 */
	private float psX=-100f;
	private float psY=-100f;
	/**
	 * Set by a hit to request a burst. The update handler clears it after more than 0.2 seconds of
	 * emission.
	 */
	private boolean isPS=false;
	/**
	 * Seconds the current burst has been emitting.
	 */
	private float psdistime=0;
	private PointParticleEmitter ppe;
	private SpriteParticleSystem particleSystem;
	private static HashMap<String, String> userData;

	@Override
	public void createScene() {
		ResourceManager.getInstance().activity.hideBannerAds();
		// Must come first: it creates the lists, pools and heart count that CreateHud, InitPlayer,
		// initGuns and the touch handlers use.
		InitParts();
		ClassicGameScene.isSlowMotionActive = false;
		UserData.getInstance().init(resourceManager.context);
		// Drops any HUD still on the camera from an earlier scene before the new one is installed.
		if (camera.getHUD() != null) {
			camera.setHUD(null);
		}
		CreateHud();
		camera.setHUD(mHud);

		// FirstLayer is attached before LastLayer, which holds the player, so LastLayer comes
		// later in the child order.
		FirstLayer = new Entity();//第一层容器
		attachChild(FirstLayer);
		LastLayer = new Entity();
		attachChild(LastLayer);


		// Attaches the map layers at z-index 8 and passes each map object to Entities.addEntity.
		LoadTMX();


		// 初始化物理世界以及碰撞监听器
		mPhysicsWorld = new FixedStepPhysicsWorld(60, new Vector2(0,
				-19.6133f), false, 8, 3);
		mContactListener = new WorldContact(resourceManager.activity,this);
		mPhysicsWorld.setContactListener(mContactListener);

		// Registering the world as an update handler is what makes it step each frame.
		registerUpdateHandler(mPhysicsWorld);

		InitPlayer();

		// initGuns adds the only gun, so switchGun(0) has an index to select.
		initGuns();
		switchGun(0);
		// Makes the first weapon whose status is 2 the current weapon in UserData. This changes
		// only the stored choice, not gunindex.
		if (UserData.getInstance().getmWeapon1Status()==2) {
			UserData.getInstance().setmCurrentWeapon(0);
		}else if(UserData.getInstance().getmWeapon2Status()==2){
			UserData.getInstance().setmCurrentWeapon(1);
		}else if(UserData.getInstance().getmWeapon3Status()==2){
			UserData.getInstance().setmCurrentWeapon(2);
		}

		// speedType starts at 0 and UpdateSpeed rewrites the intervals only on a tier change, so
		// these starting intervals stay in force until speedtime passes 8 seconds.
		speedtime=0;
		speedType=0;
		mFirstLauncherInterval = 4.3f;
		mSecondLauncherInterval = 14.89f;
		mThirdLauncherInterval = 19.0f;
		// initScoreCard needs mHud, which CreateHud has just built.
		initScoreCard();
		BeginGame();
		InitBackground();
		// Must exist before the update handler can run a burst. Bursts only start after isStart is
		// set, which happens later than this.
		initMUDPSystem();

		gametype1life=new Rectangle(400,-200,1400,400,vbom);
		gametype1life.setVisible(false);
		attachChild(gametype1life);
		// 注册触摸监听
		setOnSceneTouchListener(this);
		setOnAreaTouchListener(this);
		// Drives all running-game logic once per frame. Nothing inside changes state while isStart
		// is false.
		registerUpdateHandler(new IUpdateHandler() {
			@Override
			public void onUpdate(float pSecondsElapsed) {

				if (isStart) {
					speedtime+=pSecondsElapsed;
					UpdateSpeed(speedtime);
					// Skips the bullet pass if one is already in progress, as flagged by beupdate.
					if (!beupdate) {
						updateFullBullets();
					}
					// Re-centers the emitter every frame while a burst is requested. Spawning
					// stops once more than 0.2 seconds have passed, about 13 frames at 60 fps.
					if (isPS) {
						psdistime=psdistime+pSecondsElapsed;
						showMUDParticle(psX, psY);
						if (psdistime > 0.2f) {
							psdistime=0;
							isPS=false;
							particleSystem
									.setParticlesSpawnEnabled(false);

						}
					}


					// Each spawner picks a random tab index from 0 to 6, both ends included.
					// Resetting to 0 instead of subtracting the interval drops any overshoot; with
					// a 4.3 second interval, the first spawn comes about 4.3 seconds after the
					// round starts.
					mLaunchFirstNinjaTimeElapsed += pSecondsElapsed;
					if (mLaunchFirstNinjaTimeElapsed >= mFirstLauncherInterval) {
						CreateZB(MathUtils.random(0, 6));
						mLaunchFirstNinjaTimeElapsed = 0;
					}
					mLaunchSecondNinjaTimeElapsed += pSecondsElapsed;
					if (mLaunchSecondNinjaTimeElapsed >= mSecondLauncherInterval) {
						CreateZB(MathUtils.random(0, 6));
						mLaunchSecondNinjaTimeElapsed = 0;
					}
					mLaunchThirdNinjaTimeElapsed += pSecondsElapsed;
					if (mLaunchThirdNinjaTimeElapsed >= mThirdLauncherInterval) {
						CreateZB(MathUtils.random(0, 6));
						mLaunchThirdNinjaTimeElapsed = 0;
					}

					// Equality works because HitEnemy raises the count by exactly one per kill.
					if (killzbcount==17) {
						showBoss1();
						killzbcount = 0;
					}
					// Every 2 seconds, returns enemies, attacks and bosses that have left the
					// screen to their pools.
					mCleanupTimeElapsed += pSecondsElapsed;
					if (mCleanupTimeElapsed >= 2) {
						CleanOutSideEnemy();
						mCleanupTimeElapsed = 0;
					}





				}

			}

			@Override
			public void reset() {

			}

		});


		// Only asks the VM for a collection once setup is done.
		System.gc();
	}

	@Override
	public boolean onSceneTouchEvent(Scene scene, TouchEvent touchEvent) {
		// A finger lift during play fires at the lift point; the result is Fire's, which is false
		// only while the cooldown blocks the shot.
		if (touchEvent.isActionUp() && isStart ) {
			if (touchEvent.isActionUp()) {
				return Fire(touchEvent.getX(), touchEvent.getY());
			}

		}
		return false;
	}
		@Override
		public boolean onAreaTouched(final TouchEvent touchEvent,
				final ITouchArea iTouchArea, final float pTouchAreaLocalX,
				 float pTouchAreaLocalY) {

			// Reacts to a finger press during play. An enemy is matched by comparing the touched
			// area with each entry of mZb1Sprite.
			if (touchEvent.isActionDown() && isStart ) {

				if (mZb1Sprite.size() != 0) {
					for (int i = 0; i < mZb1Sprite.size(); i++) {
						if (iTouchArea.equals(mZb1Sprite.get(i))) {
							HitEnemy(touchEvent.getX(),touchEvent.getY(),i);
						}
					}
				}


			// A boss is matched the same way. When HitBoss(1) returns false, the hit scores 66,
			// starts a burst and shows a popup.
			if (mBosses.size() != 0) {
				for (int i = 0; i < mBosses.size(); i++) {
					if (iTouchArea.equals(mBosses.get(i))) {
						if (!mBosses.get(i).HitBoss(1)) {
							psX = touchEvent.getX();
							psY = touchEvent.getY();
							isPS = true;
							EditScore(66);
							addMoneyToMoneyBag(ClassicGameScene.this,
									psX+15, psY+15, 66);
						}
						// When the boss has 1 or less blood left, the spawn intervals go back to
						// their starting values.
						if (mBosses.get(i).getBlood()<=1) {
							resetLaunchTime();
						}
					}
				}

			}




			}

			// Returning false leaves the event unconsumed, so other touch areas and the scene
			// listener can still receive it.
			return false;
		}

	@Override
	public void disposeScene() {

	}

	@Override
	public SceneManager.SceneType getSceneType() {
		return SceneManager.SceneType.SCENE_CLASSICGAME;
	}


	@Override
	public void onBackKeyPressed() {
		// The back key leaves the round for the menu at any time, without a score card.
		SceneManager.getInstance().createMenuFromGameScene(engine);
	}


	/**
	 * Builds the HUD board with hearts, the score, a pause toggle, a sound toggle, the best score
	 * and the hidden pause menu.
	 */
	private void CreateHud() {


		mHud = new HUD();


		Sprite boardCard = new Sprite(400,50,resourceManager.HudBoard_CardTextureRegion,vbom);
		mHud.attachChild(boardCard);


		// Hearts are spaced 48 px apart from x = 280, so the default 4 hearts sit at 280, 328, 376
		// and 424.
		float initX = 280;
		// 生命值显示
		for (int i = 0; i < GameHeart; i++) {
			HeartSprite s = new HeartSprite(initX, 55,
					resourceManager.HeartTextureRegion,
					resourceManager.HeartEmptyTextureRegion);
			boardCard.attachChild(s);
			mHearts.add(s);
			initX += 48;
		}

		Sprite scoreboard = new Sprite(boardCard.getWidth()*0.2f,boardCard.getHeight()*0.4f,resourceManager.ScoreBoardRegion,vbom);
		boardCard.attachChild(scoreboard);

		// Size and position are fractions of the scoreboard image. The Text can hold up to 20
		// characters.
		scoregetShow = new Text(scoreboard.getWidth()*0.55f, scoreboard.getHeight()*0.48f, resourceManager.font, "0",20, vbom);

		scoregetShow.setHorizontalAlign(HorizontalAlign.CENTER);
		scoregetShow.setScale(0.78f);

		scoreboard.attachChild(scoregetShow);

		// 回菜单按钮
		final Sprite mHome = new Sprite(camera.getWidth() - 125.0f,
				55.0f, resourceManager.HomeTextureRegion, vbom){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					// Ignored after GameOver so a finished round cannot be resumed.
					if (!isOver) {
						SFXManager.playClick(1, 0.5f);
						if (isStart) {
							isStart = false;
							showMenu();

						} else {
							SFXManager.playClick(1, 1);
							HideMenu();
							isStart = true;

						}
					}

				}
				// Consumes the tap so it does not also reach the scene and fire a shot.
				return true;
			}
		};


		boardCard.attachChild(mHome);

		mHud.registerTouchArea(mHome);


		// Tile 0 means sound on and tile 1 means muted; each lift flips the tile and both mute
		// flags together.
		AnimatedSprite mMenuSound = new AnimatedSprite(camera.getWidth() - 58.0f,
				55.0f, resourceManager.GameSoundTiledTextureRegion, vbom){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionUp()) {
					if (this.getCurrentTileIndex()==0) {
						this.setCurrentTileIndex(1);
						SFXManager.setMusicMuted(true);
						SFXManager.setSoundMuted(true);
					}else{
						SFXManager.playClick(1, 1);
						this.setCurrentTileIndex(0);
						SFXManager.setMusicMuted(false);
						SFXManager.setSoundMuted(false);
					}
				}
				// Returns false, so the tap is not consumed here.
				return false;
			}
		};


		boardCard.attachChild(mMenuSound);

		mHud.registerTouchArea(mMenuSound);

		Sprite BestScore = new Sprite(550,55,resourceManager.BestScoreTextureRegion,vbom);
		BestScore.setScaleCenter(0.5f, 0.5f);
		BestScore.setScale(0.6f);
		boardCard.attachChild(BestScore);

		// The starting string is replaced two lines below with the stored classic high score.
		highScoreShow=new Text(120,38,resourceManager.font,"9181",20,vbom);
		highScoreShow.setHorizontalAlign(HorizontalAlign.LEFT);
		highScoreShow.setScale(0.77f);
		BestScore.attachChild(highScoreShow);
		highScore = UserData.getInstance().getClassicHighScore();
		highScoreShow.setText(String.valueOf(highScore));


		// The menu must be attached before sortChildren so it takes part in the HUD's z-order.
		createMenu();
		mHud.sortChildren();
	}

	/**
	 * Only the first hit on an enemy counts: markCut makes later taps and the attack check in
	 * showEnemy skip it. The kill itself lands 0.28 seconds later through a DelayModifier on the
	 * enemy's delay entity.
	 */
	private void HitEnemy(float x,float y,int index) {
		if (mZb1Sprite.get(index).getCut() == false) {
			final EnemySprite enemy=mZb1Sprite.get(index);
			enemy.markCut();
			// Clears any earlier delay so only this one kill callback can fire.
			enemy.getDelay().clearEntityModifiers();
			enemy.getDelay().registerEntityModifier(new DelayModifier(0.28f, new IEntityModifier.IEntityModifierListener(){

				@Override
				public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

				}

				@Override
				public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
					// MathUtils.random with ints includes both ends, so each of the three hit
					// sounds can play.
					switch (MathUtils.random(0, 2)) {
						case 0:
							SFXManager.playHit1(1f, 2.0f);
							break;
						case 1:
							SFXManager.playHit2(1f, 2.0f);
							break;
						case 2:
							SFXManager.playHit3(1f, 2.0f);
							break;

						default:
							break;
					}
					psX = x;
					psY = y;
					isPS = true;
					//特效
					killzbcount++;
					// Scores 18 to 38. addMoneyToMoneyBag shows "Great!" below 26 and "Headshot!"
					// from 26 up, so a roll of 30 shows Headshot.
					int score = MathUtils.random(18, 38);
					EditScore(score);
					addMoneyToMoneyBag(ClassicGameScene.this,
							x+15, y+15, score);

					// Removing the enemy's modifiers stops its appear and exit animations. Parking
					// it at y = -10000 lets the next CleanOutSideEnemy pass, within 2 seconds,
					// recycle it.
					enemy.clearEntityModifiers();
					enemy.setmShaking(false);
					enemy.setPosition(10000, -10000);
				}
			}));



		}
	}

	/**
	 * Pushes every physics body within maxDistance away from a screen point. The push falls off
	 * linearly with distance and comes with a random spin.
	 */
	public void launchBomb(float x, float y, float maxForce, float maxDistance){

		Iterator<Body> iterator = mPhysicsWorld.getBodies();
		while(iterator.hasNext()){
			Body b = iterator.next();

			Log.d("removeAll()", "While body: " + b);

			try {
				// Dividing by 32 turns pixels into Box2D meters. The two vectors come from
				// Vector2Pool and are returned below.
				Vector2 b2TouchPosition = Vector2Pool.obtain(x / 32, y / 32);
				Vector2 b2BodyPosition = Vector2Pool.obtain(b.getPosition().x, b.getPosition().y);
				Random mRandom = new Random();

				float distance = gameTools.getDistance(b2BodyPosition, b2TouchPosition);
				if(distance < maxDistance){
					// Linear falloff: with maxDistance 10 and distance 4, strength is 0.6 and the
					// impulse is 0.6 × maxForce.
					float strength = (maxDistance-distance) / maxDistance;
					float force = strength * maxForce;
					// The angle points from the body toward the point. Dividing by -1 flips the
					// impulse so it points away from the point.
					float angle = (float) Math.atan2(b2TouchPosition.y-b2BodyPosition.y, b2TouchPosition.x-b2BodyPosition.x);
					// nextInt(20) - 10 gives a spin impulse between -10 and 9.
					b.applyAngularImpulse(mRandom.nextInt(20)-10, true);
					b.applyLinearImpulse(new Vector2((float)Math.cos(angle)*force/-1, (float)Math.sin(angle)*force/-1),b.getPosition(), true);
				}
				Vector2Pool.recycle(b2TouchPosition);
				Vector2Pool.recycle(b2BodyPosition);

			} catch (Exception e) {
				Log.d("removeAll()", "Exception: " + e.getMessage() + "\t" + b);
				e.printStackTrace();
			}
		}
	}
	private void MoveAllNinjaSOut() {

		this.engine.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				for(int i = 0; i < mNinjaSprite.size(); i++){
					if(mNinjaSprite.get(i).getY() <-700){

						NinjaSprite sprite = mNinjaSprite.get(i);
						final PhysicsConnector facePhysicsConnector = mPhysicsWorld
								.getPhysicsConnectorManager()
								.findPhysicsConnectorByShape(sprite);

						if (facePhysicsConnector != null) {
							mPhysicsWorld
									.unregisterPhysicsConnector(facePhysicsConnector);

							Vector2 vectorO = Vector2Pool.obtain(
									100f / 32,
									-700f / 32);

							facePhysicsConnector.getBody().setTransform(vectorO, 0);
							Vector2Pool.recycle(vectorO);
						}


					}



				}
			}
		});

	}

	/**
	 * Each list is scanned for items with y below 0, which is below the view and where kills and
	 * exit moves park sprites. Matches are reset, recycled and removed.
	 */
	private void CleanOutSideEnemy() {
		if (mZb1Sprite.size() != 0) {
			for (int i = 0; i < mZb1Sprite.size(); i++) {
				if (mZb1Sprite.get(i).getY() < 0) {
					EnemySprite enemy=mZb1Sprite.get(i);
					// Clearing the cut flag lets a reused enemy be hit again.
					enemy.clearCut();
					zb1_pool.recyclePoolItem(enemy);
					mZb1Sprite.remove(enemy);
					// Stepping back keeps the index on the element that slid into the removed
					// slot. Removing index 2 of 5 moves the old index 3 into slot 2, which is
					// checked next.
					i--;
				}
			}
		}
		if (mZB1Attacks.size() != 0) {
			for (int i = 0; i < mZB1Attacks.size(); i++) {
				if (mZB1Attacks.get(i).getY()<0) {
					ShakeSprite attack=mZB1Attacks.get(i);
					attack.clearCut();
					zb1Attack_pool.recyclePoolItem(attack);
					mZB1Attacks.remove(attack);
					i--;
				}
			}
		}

		if (mBosses.size() != 0) {
			for (int i = 0; i < mBosses.size(); i++) {
				if (mBosses.get(i).getY() < 0) {
					BossSprite boss=mBosses.get(i);
					boss.clearCut();
					// Restores full blood so a reused boss does not start damaged.
					boss.ResetBlood();
					// showBoss1 registers the boss again when it is reused, so one tap hits once.
					unregisterTouchArea(boss);
					boss1_pool.recyclePoolItem(boss);
					mBosses.remove(boss);
					i--;
				}
			}
		}


	}

	/**
	 * The card is built once, off screen at (-1000, -1000), with z-index 1 above the other HUD
	 * children; showScoreCardboard slides it in.
	 */
	public void initScoreCard() {
		scoreCardBoard = new Sprite(-1000, -1000,
				resourceManager.ScoreCardBoardTextureRegion, vbom);
		mHud.attachChild(scoreCardBoard);
		scoreCardBoard.setZIndex(1);
		mHud.sortChildren();

		//重新开始
		resetbutton = new Sprite(scoreCardBoard.getWidth()*0.66f,scoreCardBoard.getHeight()*0.22f,resourceManager.mResetButtonTextureRegion,vbom){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.1f);
				}
				if (pSceneTouchEvent.isActionUp()) {
					SceneManager.getInstance().loadClassicGameScene(engine);
					SFXManager.playClick(1, 0.5f);
				}
				return true;
			}
		};
		scoreCardBoard.attachChild(resetbutton);

		//返回
		backbutton = new Sprite(scoreCardBoard.getWidth()*0.33f,scoreCardBoard.getHeight()*0.22f,resourceManager.mExitButtonTextureRegion,vbom){
			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.1f);
				}
				if (pSceneTouchEvent.isActionUp()) {
					SceneManager.getInstance().createMenuFromGameScene(engine);
					SFXManager.playClick(1, 0.5f);
				}
				return true;
			}
		};
		scoreCardBoard.attachChild(backbutton);

		registerTouchArea(resetbutton);
		registerTouchArea(backbutton);

		// Placeholder texts, overwritten by showScoreCardboard. Capacities of 30 and 35 characters
		// cover the "Best: " and "Score: " prefixes plus the number.
		highscoretext = new Text(scoreCardBoard.getWidth()*0.52f,scoreCardBoard.getHeight()*0.48f, resourceManager.font, "Best: 8766", 30, vbom);
		highscoretext.setScale(0.83f);
		highscoretext.setHorizontalAlign(HorizontalAlign.CENTER);
		scoreCardBoard.attachChild(highscoretext);

		scoretext = new Text(scoreCardBoard.getWidth()*0.52f,scoreCardBoard.getHeight()*0.39f, resourceManager.font, "Score: 6875", 35, vbom);
		scoretext.setScale(0.83f);
		scoretext.setHorizontalAlign(HorizontalAlign.CENTER);


		scoreCardBoard.attachChild(scoretext);
		scoreCardBoard.sortChildren();

	}

	public void showScoreCardboard() {
		// Stops play before the card appears so no more spawns or taps happen behind it.
		isStart=false;
		scoretext.setText("Score: "+String.valueOf(scoreget));
		highscoretext.setText("Best: "+ String.valueOf(highScore));

		// Elastic slide over 1.2 seconds along x = 400, from y = 720 above the view down to y =
		// 280.
		IEntityModifier scorecardModifier = new MoveModifier(
				1.2f, 400, 720, 400, 280, EaseElasticOut.getInstance());

		scoreCardBoard.registerEntityModifier(scorecardModifier);

		// nextInt(15) < 3 holds for 3 of 15 values, so about one round in five shows an
		// interstitial after a 1 second timer; the rest show the banner.
		if (mRandom.nextInt(15)< 3) {

			resourceManager.engine.registerUpdateHandler(new TimerHandler(
					1f, new ITimerCallback() {
				public void onTimePassed(
						final TimerHandler pTimerHandler) {
					ResourceManager.getInstance().activity.showInterstitialAds();
					// The one-shot timer removes itself so the interstitial is shown only once.
					resourceManager.engine
							.unregisterUpdateHandler(pTimerHandler);
				}
			}));
		}else{
			ResourceManager.getInstance().activity.showBannerAds();
		}


	}

	/**
	 * Sets per-round counters to their starting values and creates every list and pool. Running it
	 * again, as a new createScene does, replaces the static pools as well.
	 */
	private void InitParts(){

		MaxHearts = 10;
		CurrentHeart = MaxHearts;
		killzbcount=0;
		GameHeart = 4;
		currentheart= GameHeart;

		mGuns=new ArrayList<>();

		facetoright = true;

		beupdate=false;

		mCoolDown= CoolDown.sharedCoolDown();
		fullbulletsBuffer = new ArrayList<>();
		fullbullets = new ArrayList<>();
		fullbulletsToRemove = new ArrayList<>();
		// The bullet pool is tied to this scene instance, so a rebuilt scene gets a new pool.
		FULLBULLET_POOL = new BulletPool(resourceManager.mFlybulletRegion,
				this.resourceManager.activity, this);


		mNinjaSprite=new ArrayList<>();
		mSubSpritea=new ArrayList<>();
		mSubSpriteb=new ArrayList<>();
		mHearts=new ArrayList<>();


		zb1_pool=new EnemyPool(resourceManager.ZB1TextureRegion,this);
		mZb1Sprite=new ArrayList<>();

		zb1x0=670;
		zb1y0=240;
		zb1x1=50;
		zb1y1=250;
		zb1x2=90;
		zb1y2=242;
		zb1x4=15;
		zb1y4=425;

		zb1Attack_pool=new ZbShakePool(resourceManager.Zb1AttackTextureRegion,this);
		mZB1Attacks=new ArrayList<>();

		boss1_pool=new BossPool(resourceManager.BossOneTextureRegion,this);
		mBosses=new ArrayList<>();

		mTabs=new ArrayList<>();


	}

	/**
	 * Plays the Ready/Go intro and starts the round when it ends.
	 */
	private void BeginGame() {
		Sprite ReadyIcon=new Sprite(-250,240,resourceManager.ReadyTextureRegion, vbom);
		ReadyIcon.setZIndex(999);
		attachChild(ReadyIcon);
		// Ready waits 0.5 seconds, slides from x = -250 to 400 in 0.7 seconds, holds 0.4 seconds,
		// then jumps off screen, 1.61 seconds in all.
		IEntityModifier ReadyModifier = new SequenceEntityModifier(
				new DelayModifier(0.5f),
				new MoveModifier(0.7f, -250, 240, 400, 240, EaseStrongOut.getInstance()),
				new DelayModifier(0.4f),
				new MoveModifier(0.01f, 1000, -100, 1000, -100));
		ReadyIcon.registerEntityModifier(ReadyModifier);

		Sprite GoIcon=new Sprite(1000,-100,resourceManager.GoTextureRegion, vbom);
		// The standard alpha blend.
		GoIcon.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		GoIcon.setZIndex(999);
		attachChild(GoIcon);

		// Go waits those same 1.61 seconds so it appears as Ready leaves. It then grows from 0.4
		// to 1.2 while fading out over 0.7 seconds before being parked.
		IEntityModifier GoModifier = new SequenceEntityModifier(
				new DelayModifier(1.61f),
				new MoveModifier(0.01f, 400,240, 400, 240),
				new ParallelEntityModifier(
						new ScaleModifier(0.7f,0.4f,1.2f,EaseSineInOut.getInstance()),
						new AlphaModifier(0.7f,1f,0f,EaseSineInOut.getInstance())
				)
				,
				new MoveModifier(0.01f, 1000, -100, 1000, -100));


		IEntityModifier.IEntityModifierListener GoListener = new IEntityModifier.IEntityModifierListener() {
			@Override
			public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

			}

			@Override
			public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

				// Runs after the whole Go sequence, about 2.33 seconds in. The round starts with
				// one enemy at tab 4.
				isStart = true;
				CreateZB(4);
			}
		};
		GoModifier.addModifierListener(GoListener);
		GoIcon.registerEntityModifier(GoModifier);
	}

	/**
	 * Maps elapsed seconds to a tier: up to 8 is tier 0, up to 20 tier 1, up to 45 tier 2, up to
	 * 80 tier 3, above 80 tier 4. Intervals are rewritten only on a tier change; an interval of
	 * 100 means that spawner waits 100 seconds in that tier.
	 */
	private void UpdateSpeed(float timego) {
		if (timego <= speed1) {
				if (speedType != 0) {
					speedType = 0;
					mFirstLauncherInterval = 6.0f;
					mSecondLauncherInterval = 3.76f;
					mThirdLauncherInterval = 100.0f;
				}

			}
			else if(timego > speed1 && timego <= speed2){
				if (speedType != 1) {
					speedType = 1;
					mFirstLauncherInterval = 2.37f;
					mSecondLauncherInterval = 3.83f;
					mThirdLauncherInterval = 100.0f;
				}

			}
			else if(timego > speed2 && timego <= speed3){
				if (speedType != 2) {
					speedType = 2;
					mFirstLauncherInterval = 1.87f;
					mSecondLauncherInterval = 2.96f;
					mThirdLauncherInterval = 100.0f;
				}
			}
			else if(timego > speed3 && timego <= speed4){
				if (speedType != 3) {
					speedType = 3;
					mFirstLauncherInterval = 1.667f;
					mSecondLauncherInterval = 2.86f;
					mThirdLauncherInterval = 5.57f;
				}
			}
			else if(timego > speed4){
				if (speedType != 4) {
					speedType = 4;
					mFirstLauncherInterval = 1.467f;
					mSecondLauncherInterval = 2.76f;
					mThirdLauncherInterval = 4.27f;
				}
			}
	}

	/**
	 * Pause menu: a transparent 3 by 3 rectangle holding restart, exit and resume buttons at x =
	 * -80, 0 and 80. The zero alpha hides only the rectangle; each button keeps its own alpha.
	 */
	private void createMenu(){
		menuR = new Rectangle(10000f,-10000f,3,3,vbom);
		menuR.setAlpha(0.0f);
		mHud.attachChild(menuR);
		Sprite resetp = new Sprite(-80f, 0.0f, resourceManager.mResetButtonTextureRegion, vbom){

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				// Each button grows on press and shrinks back on lift, and its action runs on the
				// lift.
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.1f);
				}

				if (pSceneTouchEvent.isActionUp()) {
					this.setScale(1f);
					SFXManager.playClick(1, 0.5f);
					SceneManager.getInstance().loadClassicGameScene(engine);
				}

				return true;
			}
		};
		menuR.attachChild(resetp);

		Sprite backR = new Sprite(0f, 0.0f, resourceManager.mExitButtonTextureRegion, vbom){

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.1f);
				}

				if (pSceneTouchEvent.isActionUp()) {
					this.setScale(1f);
					SFXManager.playClick(1, 0.5f);
					SceneManager.getInstance().createMenuFromGameScene(engine);
				}

				return true;
			}
		};
		menuR.attachChild(backR);
		Sprite goOn = new Sprite(80f, 0.0f, resourceManager.mNextTextureRegion, vbom){

			@Override
			public boolean onAreaTouched(
					final TouchEvent pSceneTouchEvent,
					final float pTouchAreaLocalX,
					final float pTouchAreaLocalY) {
				if (pSceneTouchEvent.isActionDown()) {
					this.setScale(1.1f);
				}

				if (pSceneTouchEvent.isActionUp()) {
					this.setScale(1f);
					// Resume hides the menu and sets isStart, undoing both steps of the pause.
					HideMenu();
					SFXManager.playClick(1, 0.5f);
					isStart=true;
				}

				return true;
			}
		};
		menuR.attachChild(goOn);
		// Registered on the HUD because the buttons live on the HUD, outside the scene that
		// setIgnoreUpdate freezes.
		mHud.registerTouchArea(resetp);
		mHud.registerTouchArea(backR);
		mHud.registerTouchArea(goOn);
		resetp.setVisible(true);
		backR.setVisible(true);
		goOn.setVisible(true);

	}
	private void showMenu(){
		ResourceManager.getInstance().activity.showBannerAds();
		menuR.setPosition(400f, 240f);
		// Freezes the scene's own update; the HUD is not part of it, so the menu still works.
		setIgnoreUpdate(true);
	}
	private void HideMenu(){
		ResourceManager.getInstance().activity.hideBannerAds();
		menuR.setPosition(10000f, -10000f);
		setIgnoreUpdate(false);
	}

	private void EditScore(int x) {
		scoreget += x;
		scoregetShow.setText(String.valueOf(scoreget));
	}

	/**
	 * Saves the score when it beats the stored best. Otherwise highScore is reloaded from storage
	 * for the card.
	 */
	private void GameOver() {

		isOver=true;
		if (scoreget > UserData.getInstance().getClassicHighScore()) {
			UserData.getInstance().setClassicHighScore(scoreget);
			highScore=scoreget;
		}else {
			highScore = UserData.getInstance().getClassicHighScore();
		}
		// DesHearts calls this before clearing isStart, so the card is shown. A call made while
		// isStart is already false would skip the card.
		if (isStart) {
			showScoreCardboard();
		}

	}
	

	/**
	 * Score popup Texts with room for 100 characters. Each one fades, shrinks and untwists by
	 * itself, then returns to this pool.
	 */
	GenericPool<Text> MoneyTextPool = new GenericPool<Text>() {
		@Override
		protected Text onAllocatePoolItem() {
			return new Text(1000, -1000, resourceManager.font, "", 100,
					vbom) {

				Text thisText = this;

				@Override
				public void onAttached() {
					this.setVisible(true);
					this.setAlpha(1f);
					this.setScale(1.2f);
					this.setRotation(MathUtils.random(-15f,15f));
				}

				@Override
				protected void onManagedUpdate(float pSecondsElapsed) {
					super.onManagedUpdate(pSecondsElapsed);
					// Alpha falls 0.77 per second, so going from 1 to 0.1 takes about 1.17
					// seconds; scale falls 1 per second over the same time, from 1.2 to about
					// 0.03.
					this.setAlpha(this.getAlpha() - 0.77f * pSecondsElapsed);
					this.setScale(this.getScaleX()-pSecondsElapsed);
					this.setRotation(this.getRotation()-
							this.getRotation() * pSecondsElapsed);
					if (this.getAlpha() <= 0.1f) {
						this.setVisible(false);
						// Detaching and recycling are deferred to the update thread because the
						// Text is still inside its own update here.
						engine.runOnUpdateThread(new Runnable() {
							public void run() {
								thisText.detachSelf();
								MoneyTextPool.recyclePoolItem(thisText);
							}
						});
					}
				}
			};
		}
	};

	public void addMoneyToMoneyBag(IEntity pEntity, float x, float y,
								   int pMoney) {
		final Text MoneyPopup = MoneyTextPool.obtainPoolItem();
		// Below 26 shows a green "Great!", anything else a red "Headshot!". A boss hit of 66
		// therefore shows Headshot.
		if (pMoney < 26) {

			MoneyPopup.setColor(Color.GREEN);
			MoneyPopup.setText("Great!\n" +
					"+" + String.valueOf(pMoney));

		}else {
			MoneyPopup.setColor(0.97f,0.2f,0.3f);
			MoneyPopup.setText("Headshot!\n" +
							"+" + String.valueOf(pMoney));
		}

		MoneyPopup.setHorizontalAlign(HorizontalAlign.CENTER);
		MoneyPopup.setPosition(x, y);
		pEntity.attachChild(MoneyPopup);
	}



	/**
	 * Loads the chapter 1, level 1 map, moves its layers onto the scene and turns each map object
	 * into a game entity.
	 */
	private void LoadTMX() {
		mChapter=1;
		mLevel=1;
		try {
			TMXLoader tmxLoader =
					new TMXLoader(resourceManager.context,
							resourceManager.engine.getTextureManager(),
							TextureOptions.BILINEAR_PREMULTIPLYALPHA,
							resourceManager.engine.getVertexBufferObjectManager());
			mTMXTiledMap = tmxLoader.loadFromAsset("tmx/Chapter" + mChapter + "/Level" + mLevel + ".tmx");
		} catch (TMXLoadException e) {
		}

		float width = 0, height = 0;
		for (final TMXLayer tmxLayer : mTMXTiledMap.getTMXLayers()) {

			if ((width == 0) && (height == 0)) {
				width = tmxLayer.getWidth();
				height = tmxLayer.getHeight();
			}
			// Each layer is detached from the map and attached to the scene so it takes part in
			// the scene's z-order at 8.
			tmxLayer.detachSelf();
			attachChild(tmxLayer);
			tmxLayer.setZIndex(8);
		}



		for (final TMXObjectGroup group : mTMXTiledMap.getTMXObjectGroups()) {
			for (final TMXObject obj : group.getTMXObjects()) {
				// The object group's first property value is the default type, and an object's own
				// "type" property overrides it.
				String type = "";
				if (group.getTMXObjectGroupProperties().size() > 0) {
					type = group.getTMXObjectGroupProperties().get(0)
							.getValue();
				}
				// All of the object's properties are copied into a name-to-value map for
				// Entities.addEntity.
				HashMap<String, String> properties = new HashMap<String, String>();
				final int size = obj.getTMXObjectProperties().size();
				for (int i = 0; i < size; i++) {
					properties.put(obj.getTMXObjectProperties().get(i)
									.getName(),
							obj.getTMXObjectProperties().get(i).getValue());
				}
				if (properties.containsKey("type")) {
					type = properties.get("type");
				}
				Entities.addEntity(resourceManager.activity, this, obj.getX(),
						obj.getY(), obj.getWidth(), obj.getHeight(), type,
						properties);
			}
		}

	}

	public void InitBackground() {
		SpriteBackground spBG = new SpriteBackground(
				new Sprite(400, 240, resourceManager.BackgroundTextureRegion,vbom));
		setBackgroundEnabled(true);
		setBackground(spBG);
	}



	/**
	 * Shows a pooled enemy that fades and grows in for 0.5 seconds. If it has not been hit by the
	 * 1.6 second mark, it attacks; after 3.5 or 5 seconds it is parked off screen.
	 */
	public void showEnemy(final  float pX,final  float pY,final  float Scale,final int scenenumber) {

		float time;
		// An even roll from 0 to 49 (25 of the 50 values) gives the 3.5 second stay, an odd roll
		// gives 5 seconds.
		int  n = new Random().nextInt(50);
		if (n % 2 == 0) {
			time = 3.5f;
		}else {
			time = 5f;
		}

		final EnemySprite enemy1 = zb1_pool.obtainShakeSprite(pX, pY,
				scenenumber);
		// Picks one of tiles 0 to 5 at random for the look.
		enemy1.setCurrentTileIndex(MathUtils.random(0, 5));
		mZb1Sprite.add(enemy1);
		enemy1.setZIndex(scenenumber);
		FirstLayer.sortChildren();
		registerTouchArea(enemy1);
		// The outer parallel runs two branches. The first lasts 1.6 seconds because of its
		// DelayModifier, and its listener runs AttackGet unless the enemy was cut. The second
		// parks the enemy at (-1000, -1000) after the stay time, where cleanup can recycle it.
		enemy1.registerEntityModifier(new ParallelEntityModifier(
				new ParallelEntityModifier(
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

							}

							@Override
							public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
								if (!enemy1.getCut()) {
									AttackGet(enemy1);
								}
							}
						},
				new ScaleModifier(0.5f, 0,Scale,0,Scale, EaseStrongOut.getInstance())
				,new AlphaModifier(0.5f,0f,1f, EaseStrongOut.getInstance())
				,new DelayModifier(1.6f)
				)
				,new SequenceEntityModifier(
								new DelayModifier(time)
						,new MoveModifier(0.01f,-1000,-1000,-1000,-1000)

		)));

	}

	/**
	 * Each case spawns at one tab with its own random offset range and scale, at a z-index one
	 * above that tab. For tab 0 at y = 300 and height 100, y falls between 277 and 300; values
	 * outside 0 to 6 spawn nothing but still play the sound.
	 */
	public void CreateZB(int Layer) {
		SFXManager.playAppear(1f, 1.5f);
			switch (Layer) {
			case 0:
				TabSprite tabSprite=mTabs.get(0);
				showEnemy(tabSprite.getX()+MathUtils.random(-60, 50),tabSprite.getY()-tabSprite.getHeight()*0.5f+MathUtils.random(27, 50),0.77f,
						tabSprite.getZIndex()+1);

				break;
			case 1:
				TabSprite tabSprite1=mTabs.get(1);
				showEnemy(tabSprite1.getX()+MathUtils.random(-90, 90),tabSprite1.getY()-tabSprite1.getHeight()*0.5f+MathUtils.random(30, 60),0.91f,
						tabSprite1.getZIndex()+1);
				break;
			case 2:
				TabSprite tabSprite2=mTabs.get(2);
				showEnemy(tabSprite2.getX()+MathUtils.random(-80, 30),
						tabSprite2.getY()+MathUtils.random(27, 50),1.0f,tabSprite2.getZIndex()+1);
				break;
			case 3:
				TabSprite tabSprite3=mTabs.get(3);
				showEnemy(tabSprite3.getX()+MathUtils.random(-30, 155),
						tabSprite3.getY()-tabSprite3.getHeight()*0.5f+MathUtils.random(23, 50),0.66f,
						tabSprite3.getZIndex()+1);

				break;
			case 4:
				TabSprite tabSprite4=mTabs.get(4);
				showEnemy(tabSprite4.getX()+MathUtils.random(-30, 40),
						tabSprite4.getY()-tabSprite4.getHeight()*0.3f+MathUtils.random(23, 40),0.78f,tabSprite4.getZIndex()+1);
				break;
			case 5:
				TabSprite tabSprite5=mTabs.get(5);
				showEnemy(tabSprite5.getX()+MathUtils.random(-40, 20),
						tabSprite5.getY()-tabSprite5.getHeight()*0.35f+MathUtils.random(13, 30),0.88f,tabSprite5.getZIndex()+1);
				break;
			case 6:
				TabSprite tabSprite6=mTabs.get(6);
				showEnemy(tabSprite6.getX()+MathUtils.random(-50, 70),
						tabSprite6.getY()-tabSprite6.getHeight()*0.3f+MathUtils.random(13, 30),0.96f,tabSprite6.getZIndex()+1);
				break;
		}
		// Re-sorts the scene so new z-indexes take effect.
		sortChildren();
	}

	/**
	 * Shakes the enemy and sends an attack sprite from 100 px left and 40 px below it to the
	 * screen center. When that 0.5 second flight ends, the camera shakes and one heart is lost.
	 */
	public void AttackGet(EnemySprite enemy1) {
		enemy1.shake(0.4f,1.5f);
		final  ShakeSprite attack = zb1Attack_pool.obtainShakeSprite(
				enemy1.getX()-100,
				enemy1.getY() - 40,999);
		attack.setScaleCenter(0.5f,0.5f);
		mZB1Attacks.add(attack);
		attack.registerEntityModifier(new ParallelEntityModifier(
				new ParallelEntityModifier(
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

							}

							@Override
							public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
								resourceManager.camera.shake(0.3f, 4.0f);
								DesHearts(1);
							}
						},
						new MoveModifier(
								0.5f,
								enemy1.getX()-100,
								enemy1.getY() - 40,
								camera.getWidth() * 0.5f,
								camera.getHeight() * 0.5f, EaseQuadOut.getInstance())
						,new ScaleModifier(0.5f,0f,1.1f)
						, new AlphaModifier(0.5f, 0f, 1f)
				), new SequenceEntityModifier(new DelayModifier(0.6f),
				new MoveModifier(0.01f, 1000, -1000, 1000, -1000)
		)));
	}
	/**
	 * Same flight and heart loss as the enemy overload, but without shaking the boss.
	 */
	public void AttackGet(BossSprite boss) {
		final  ShakeSprite attack = zb1Attack_pool.obtainShakeSprite(
				boss.getX()-100,
				boss.getY() - 40,999);
		attack.setScaleCenter(0.5f,0.5f);
		mZB1Attacks.add(attack);
		attack.registerEntityModifier(new ParallelEntityModifier(
				new ParallelEntityModifier(
						new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

							}

							@Override
							public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
								resourceManager.camera.shake(0.3f, 4.0f);
								DesHearts(1);
							}
						},
						new MoveModifier(
								0.5f,
								boss.getX()-100,
								boss.getY() - 40,
								camera.getWidth() * 0.5f,
								camera.getHeight() * 0.5f, EaseQuadOut.getInstance())
						,new ScaleModifier(0.5f,0f,1.1f)
						, new AlphaModifier(0.5f, 0f, 1f)
				), new SequenceEntityModifier(new DelayModifier(0.6f),
				new MoveModifier(0.01f, 1000, -1000, 1000, -1000)
		)));
	}


	/**
	 * Example with 4 hearts: the first loss hides mHearts[3], then [2], then [1], and the fourth
	 * brings currentheart to 0 and calls GameOver.
	 */
	public void DesHearts(int i){
		currentheart -= i;
		// Drops the tier by passing a fixed time. On the next running frame, the call with
		// speedtime sets the tier that speedtime gives.
		if (speedType<=3) {
			UpdateSpeed(6f);
		}else {
			UpdateSpeed(30f);
		}

		if (currentheart > 0) {
			mHearts.get(currentheart).setVisible(false);
		}else {
			GameOver();
			isStart=false;
		}
	}

	/**
	 * Boss drifts through four points over 15 seconds while growing from 0.3 to 1.0, animating at
	 * 130 ms per frame.
	 */
	public void showBoss1() {
		final  BossSprite boss = boss1_pool.obtainNinjaSprite(-1000,-1000);
		boss.animate(130,true);
		boss.setScale(0.3f);
		mBosses.add(boss);
		SFXManager.playAppear(1f, 1.0f);

		float xx[]={393f,476f,456f,400f};
		float yy[]={320f,310f,255f,200f};
		PathModifier.Path bossPath=new PathModifier.Path(xx,yy);

		boss.registerEntityModifier(new ParallelEntityModifier(
				new PathModifier(15.0f, bossPath, new PathModifier.IPathModifierListener() {
					@Override
					public void onPathStarted(PathModifier pPathModifier, IEntity pEntity) {

					}

					@Override
					public void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {

					}

					@Override
					public void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex) {
						// A four-point path has segment indexes 0 to 2. Indexes 1 and 2 end at
						// (456, 255) and at the final point (400, 200), so an uncut boss attacks
						// twice.
						if (pWaypointIndex==1||pWaypointIndex==2) {
							if (!boss.getCut()) {
								AttackGet(boss);
							}
						}
					}

					@Override
					public void onPathFinished(PathModifier pPathModifier, IEntity pEntity) {

					}
				},EaseSineInOut.getInstance()),
				new ScaleModifier(15,0.3f,1.0f,EaseSineInOut.getInstance())
		));
		registerTouchArea(boss);
	}




	/**
	 * speedType is left unchanged, so these values hold until the next tier change in UpdateSpeed.
	 */
	public void resetLaunchTime() {
		mFirstLauncherInterval = 4.3f;
		mSecondLauncherInterval = 14.89f;
		mThirdLauncherInterval = 19.0f;
	}


	public void InitPlayer() {
		// The player sits at (400, 145) on LastLayer.
		Player=new PlayerSprite(400, 145, 0, 0);
		LastLayer.attachChild(Player);
		// Starts off screen on tile 3 and is handed to the player as its gunfire sprite in
		// initGuns.
		mGunfire = new AnimatedSprite(-300, -300, resourceManager.mGunfireRegion, vbom);
		mGunfire.setCurrentTileIndex(3);
		BulletNumber = 999;

	}

	/**
	 * Builds the single gun, hidden and with updates off, so that switchGun decides which gun
	 * shows.
	 */
	private void initGuns(){
		GunSprite normalGun = new GunSprite(-200, -200, resourceManager.DoubleHandSpriteRegion,
				1);
		normalGun.setShowBulletShell(true);//能否显示弹壳
		normalGun.setBullet(500);
		normalGun.setMaxBullet(50);
		normalGun.setJumpAngle(-5);
		normalGun.setDx1(8);//正常位置右手坐标x（枪可旋转坐标）
		normalGun.setDy(-7);//正常位置 双手坐标y
		normalGun.setDx2(-70);//正常位置左手坐标x（枪可旋转坐标）
		normalGun.setBulletdx1(62);//子弹战士起始坐标x 1 right
		normalGun.setBulletdy1(10);//子弹战士起始坐标y 1  right
		normalGun.setBulletdx2(2);//子弹战士起始坐标x 2  left
		normalGun.setBulletdy2(10);//子弹战士起始坐标y 2 left
		normalGun.setCooldown(10);
		normalGun.setPower(48f);
		normalGun.setMaxPower(48);//最大充能量
		normalGun.setGunfireDy(8);//火花位置Y
		normalGun.setCullingEnabled(true);
		normalGun.setIgnoreUpdate(true);
		normalGun.setVisible(false);
		normalGun.setRotationCenter(0.2f, 0.5f);
		// Left and right rotation centers mirror each other at 0.2 and 0.8 of the width.
		normalGun.setRotationCenterRightX(0.2f);
		normalGun.setRotationCenterLeftX(0.8f);
		normalGun.setRotationCenterY(0.5f);
		normalGun.setCurrentBulletType(0);
		normalGun.setSetBulletSpeed(2.0f);

		mGuns.add(normalGun);
		Player.setGun(normalGun);
		Player.setGunFire(mGunfire);
	}

	/**
	 * Hides, parks and refills every gun, then enables only the chosen one. Only index 0 is moved
	 * to (0, 0); the index must be below mGuns.size().
	 */
	private void switchGun(final int index){

		if(mGuns.size() > 0){
			for (GunSprite g : mGuns) {
				g.setPosition(-200, -200);
				g.setIgnoreUpdate(true);
				g.setVisible(false);
				g.refillBullet();
			}
		}

		if (index == 0) {
			mGuns.get(index).setPosition(0, 0);
		}
		mGuns.get(index).setIgnoreUpdate(false);
		mGuns.get(index).setVisible(true);
		// The shared cooldown takes its delay from the newly active gun.
		mCoolDown.setCooldownDelay(mGuns.get(index).getCooldown());


		this.gunindex = index;

	}



	/**
	 * Slides the gun under the tap and, when the slide ends, fires from the barrel chosen by the
	 * alternating flag. Returns false only when the cooldown blocks the shot, and true otherwise,
	 * including when BulletNumber is 0 and nothing happens.
	 */
	public boolean Fire(float x,float y) {
		if (BulletNumber > 0) {
			if (!mCoolDown.checkValidity()) {
				return false;
			}
			if (mGuns.get(gunindex).getShowBulletShell()) {

			}
			final  float oldx=mGuns.get(gunindex).getX();
			final  float oldy=mGuns.get(gunindex).getY();
			// Clears any unfinished slide so rapid shots restart from the gun's current x.
			mGuns.get(gunindex).clearEntityModifiers();
			// 0.12 second slide to x - 400. A tap at x = 600 moves the gun to x = 200, with y
			// unchanged.
			mGuns.get(gunindex).registerEntityModifier(
					new MoveModifier(0.12f, oldx, oldy, x-400, oldy,
							new IEntityModifier.IEntityModifierListener() {
							@Override
							public void onModifierStarted(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {

				}

				@Override
				public void onModifierFinished(IModifier<IEntity> iEntityIModifier, IEntity iEntity) {
					if(gunindex == 0 || gunindex == 1|| gunindex==2){

								// Runs before the bullet is placed, so the isShootLeft check below
								// sees the flag that shotgunJumpEffect has just flipped.
								shotgunJumpEffect();
						if(gunindex == 0){



							// Bullet starts at the gun's position plus 495 px when isShootLeft is
							// true, or plus 295 px otherwise, and 170 px up in both cases. Each
							// shot lowers the gun's bullet count by one.
							if (mGuns.get(0).isShootLeft()) {
							   addBullet(4, mGuns.get(0).getX() + 495,
										mGuns.get(0).getY() + 170,
										x, y);
								mGuns.get(gunindex).setBullet(
										mGuns.get(gunindex).getBullet() - 1);
							}
						else{
						    addBullet(4, mGuns.get(0).getX() + 295, mGuns
											.get(0).getY() + 170,
										x, y);
								mGuns.get(gunindex).setBullet(
										mGuns.get(gunindex).getBullet() - 1);
							}

						}
						else {
							// For other gun indexes, the bullet starts at the tap point itself.
							addBullet(4, x, y, x, y);
							mGuns.get(gunindex).setBullet(
									mGuns.get(gunindex).getBullet() - 1);
						}
					}

				}
			},
							EaseQuadOut.getInstance()
					));
		}
		return true;
	}

	/**
	 * Plays recoil by rotating away and back: 0.18 seconds out, 0.1 seconds back.
	 */
	private void shotgunJumpEffect() {

		float currentRotation = Player.getGun().getRotation();


		if(gunindex == 0){

			// Gun 0 alternates barrels: the left kicks -4 degrees, the right +4 degrees, and each
			// shot flips the flag.
			if (mGuns.get(0).isShootLeft()) {
				mGuns.get(0).getLeftGun().clearEntityModifiers();
				mGuns.get(0).getLeftGun().registerEntityModifier(
						new SequenceEntityModifier(new RotationModifier(0.18f,
								currentRotation, currentRotation - 4),
								new RotationModifier(0.1f, currentRotation - 4,
										currentRotation)));
				mGuns.get(0).setShootLeft(false);
			}else {
				mGuns.get(0).getRightGun().clearEntityModifiers();
				mGuns.get(0).getRightGun().registerEntityModifier(
						new SequenceEntityModifier(new RotationModifier(0.18f,
								currentRotation, currentRotation + 4),
								new RotationModifier(0.1f, currentRotation + 4,
										currentRotation)));
				mGuns.get(0).setShootLeft(true);
			}


		}else{
			mGuns.get(gunindex).clearEntityModifiers();
			mGuns.get(gunindex).registerEntityModifier(
					new SequenceEntityModifier(new RotationModifier(0.2f,
							currentRotation, currentRotation - 3),
							new RotationModifier(0.1f, currentRotation - 3,
									currentRotation)));

		}
	}




	/**
	 * Bullet types 1 to 4 share one path. Only the gun's bullet type 0 creates a bullet and plays
	 * the fire sound; other values do nothing.
	 */
	private void addBullet(int type,float x,float y,float targetX,float targety){
		switch (type) {
			case 1:
			case 2:
			case 3:
			case 4:
				switch (mGuns.get(gunindex).getCurrentBulletType()) {


					case 0:
						addNormalBullet(x, y,targetX, targety);
						SFXManager.playFire(1, 2.0f);
						break;

					default:
						break;
				}
				break;

			default:
				break;
		}
	}



	/**
	 * Skipped while beupdate is set. Otherwise it makes a pooled bullet that flies to (targetx,
	 * 245) in 0.23 seconds while shrinking to nothing in 0.18 seconds.
	 */
	private void addNormalBullet(float x,float y,float targetx,float targety){
		if (!beupdate) {
			myGunSelfLocation = Player.getGun().convertLocalCoordinatesToSceneCoordinates(50, 26);

			final Shell mBullet = FULLBULLET_POOL.obtainNinjaSprite(x, y);
			mBullet.clearEntityModifiers();


			mBullet.registerEntityModifier(new ParallelEntityModifier(
					new MoveModifier(0.23f,x, y, targetx, 245, EaseStrongOut.getInstance())
					,
					new ScaleModifier(0.18f,1f,0f, EaseStrongOut.getInstance())
			));


			boolean isRightShoot;
			// Shots starting right of x = 400 are treated as right-hand shots when the angle is
			// set.
			if (x>400) {
				isRightShoot=true;
			}else {
				isRightShoot=false;
			}
			// With the gun's bullet speed of 2.0, the speed is 8.
			mBullet.setSpeed(6+Player.getGun().getSetBulletSpeed());
			mBullet.setBulletPower(10);
			mBullet.setAngle(Math.toRadians(Player.getGun().getRotation()),
					isRightShoot);
			// Goes to the buffer, not to fullbullets, so the list being iterated in
			// updateFullBullets is never changed.
			fullbulletsBuffer.add(mBullet);
		}
	}


	/**
	 * Runs in three phases in order: merge buffered bullets, update live bullets and collect dead
	 * ones, then remove and recycle the dead. The beupdate flag brackets all three phases.
	 */
	private void updateFullBullets(){
		beupdate = true;
		// 子弹缓存区内添加到全弹列表中
		if(fullbulletsBuffer.size() > 0){
			fullbullets.addAll(fullbulletsBuffer);
			fullbulletsBuffer.clear();
		}
		// 更新子弹位置
		if(fullbullets.size() > 0){
			for (Shell f : fullbullets) {
				// Null entries are skipped instead of updated.
				if(f != null){
					f.update();
					// 已失效的子弹从更新列表中移除
					if(f.isDead() ){
						fullbulletsToRemove.add(f);
					}
				}
			}
		}
		// 移除已失效的子弹
		if(fullbulletsToRemove.size() > 0){
			for(Shell f: fullbulletsToRemove){
				fullbullets.remove(f);
				removeFullBullet(f);
			}
			fullbulletsToRemove.clear();
		}
		beupdate =  false;
	}

	private void removeFullBullet(Shell shell) {
		FULLBULLET_POOL.recyclePoolItem(shell);
	}

//特效
	private void initMUDPSystem() {
		// Emitter for the hit burst: 40 to 55 particles per second, at most 100 alive.
		this.ppe = new PointParticleEmitter(400, 240);
		this.particleSystem = new SpriteParticleSystem(this.ppe, 40, 55,
				100, resourceManager.mudTextureRegion, this.vbom);
		this.particleSystem
				.addParticleInitializer(new BlendFunctionParticleInitializer<Sprite>(
						GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA));
		this.particleSystem
				.addParticleInitializer(new VelocityParticleInitializer<Sprite>(
						-350, 350, -350, 350));
		// Random horizontal pull of ±50 and a downward pull of 250 to 350, so the spray falls.
		this.particleSystem
				.addParticleInitializer(new AccelerationParticleInitializer<Sprite>(
						-50, 50, -250, -350));
		this.particleSystem
				.addParticleInitializer(new RotationParticleInitializer<Sprite>(
						0.0f, 360.0f));
		this.particleSystem
				.addParticleInitializer(new AlphaParticleInitializer<Sprite>(
						1f));
		// Each particle lives 1.4 to 1.9 seconds. Alpha goes from 0.9 to 0.3 between 0.8 and 1.3
		// seconds of life, and scale from 0.8 to 0.1 between 0.6 and 1.2 seconds.
		this.particleSystem
				.addParticleInitializer(new ExpireParticleInitializer<Sprite>(
						1.4f, 1.9f));
		this.particleSystem
				.addParticleModifier(new AlphaParticleModifier<Sprite>(0.8f,
						1.3f, 0.9f, 0.3f));

		this.particleSystem
				.addParticleModifier(new ScaleParticleModifier<Sprite>(0.6f,
						1.2f, 0.8f, 0.1f));
		this.particleSystem.setZIndex(999);

		this.attachChild(this.particleSystem);
		// Parks the emitter off screen so nothing is visible until showMUDParticle moves it.
		ppe.setCenter(-1000, -1000);
	}

	/**
	 * Enables spawning at the given point. The update handler calls it every frame of a burst and
	 * switches spawning off after 0.2 seconds.
	 */
	private void showMUDParticle(float x, float y) {
		this.mudTime = 0.10f;
		this.particleSystem.setParticlesSpawnEnabled(true);
		ppe.setCenter(x, y);
	}



}
