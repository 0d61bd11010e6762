/*
 * Turns typed map objects into tab sprites in a ClassicGameScene. addEntity dispatches on the type
 * string to one of eight builders. Each builder reads the object's "z" property, creates a
 * TabSprite from a fixed texture region and converts its position with TransferPosition. It then
 * tags the sprite with a number from 1 to 8 and adds it both to the scene's first layer and to its
 * mTabs list. A type that matches no builder adds nothing.
 */
package com.jalvovo.TiledTest;

import com.jalvovo.Customize.New.TabSprite;
import com.jalvovo.GameActivity;
import com.jalvovo.manager.ResourceManager;
import com.jalvovo.scene.ClassicGameScene;

import java.util.HashMap;
import java.util.Random;

import org.andengine.entity.Entity;

public class Entities {
	// ===========================================================
	// Constants
	// ===========================================================
	private static Random ModifierRandom = new Random();
	/**
	 * TransferPosition flips y against this height, so it has to agree with the scene camera's
	 * height for sprites to land where the map placed them.
	 */
	private static float CAMERA_HEIGHT = 480;
	private static float CAMERA_WIDTH = 800;

	/**
	 * These constants are typed Object but hold Strings, so the equals calls in addEntity compare
	 * by string content.
	 */
	public static final Object LEVEL_TYPE_ENEMY = "enemy";
	public static final Object LEVEL_TYPE_LEFT_1 = "left1";
	public static final Object LEVEL_TYPE_LEFT_2 = "left2";
	public static final Object LEVEL_TYPE_LEFT_3 = "left3";
	public static final Object LEVEL_TYPE_RIGHT_1 = "right1";
	public static final Object LEVEL_TYPE_RIGHT_2 = "right2";
	public static final Object LEVEL_TYPE_RIGHT_3 = "right3";
	public static final Object LEVEL_TYPE_RIGHT_4 = "right4";
	public static final Object LEVEL_TYPE_RIGHT_5 = "right5";

	// ===========================================================
	// Methods
	// ===========================================================
	public static void addEntity(GameActivity pParent, ClassicGameScene pScene, final int pX, final int pY, final int pWidth, final int pHeight, final String pType, final HashMap<String, String> pProperties) {
		// pType must be non-null because equals is called on it; a value naming no builder falls
		// through every branch.
		if (pType.equals(""))
			return;
		else if (pType.equals(LEVEL_TYPE_LEFT_1))
			addLeft1(pScene, pX, pY, pProperties);
		else if (pType.equals(LEVEL_TYPE_LEFT_2))
			addLeft2(pScene, pX, pY, pProperties);
		else if (pType.equals(LEVEL_TYPE_LEFT_3))
			addLeft3(pScene, pX, pY, pProperties);
		else if (pType.equals(LEVEL_TYPE_RIGHT_1))
			addRight1(pScene, pX, pY, pProperties);
		else if (pType.equals(LEVEL_TYPE_RIGHT_2))
			addRight2(pScene, pX, pY, pProperties);
		else if (pType.equals(LEVEL_TYPE_RIGHT_3))
			addRight3(pScene, pX, pY, pProperties);
		else if (pType.equals(LEVEL_TYPE_RIGHT_4))
			addRight4(pScene, pX, pY, pProperties);
		else if (pType.equals(LEVEL_TYPE_RIGHT_5))
			addRight5(pScene, pX, pY, pProperties);
	}

	private static void addLeft1(final ClassicGameScene pScene, float x, final float y, final HashMap<String, String> pProperties) {
		// Every builder needs a "z" property holding an integer; a missing key gives null, and
		// both that and non-numeric text throw NumberFormatException before any sprite is made.
		final int zindex = Integer.parseInt(pProperties.get("z"));
		TabSprite left1 = new TabSprite(x, y, ResourceManager.getInstance().back_left1TextureRegion);
		// The conversion runs after construction because it reads the sprite's own width and
		// height, which come from the texture region, not from the map object's size.
		TransferPosition(left1);
		// The tags run from left1–left3 as 1–3 to right1–right5 as 4–8, so each type gets a
		// distinct number.
		left1.setThisNumber(1);
		left1.setZIndex(zindex);
		pScene.FirstLayer.attachChild(left1);
		// The same sprite is registered both here and on the layer, so removing a tab means
		// updating both.
		pScene.mTabs.add(left1);
	}

	private static void addLeft2(final ClassicGameScene pScene, float x, final float y, final HashMap<String, String> pProperties) {
		final int zindex = Integer.parseInt(pProperties.get("z"));
		TabSprite left2 = new TabSprite(x, y, ResourceManager.getInstance().back_left2TextureRegion);
		TransferPosition(left2);
		left2.setThisNumber(2);
		left2.setZIndex(zindex);
		pScene.FirstLayer.attachChild(left2);
		pScene.mTabs.add(left2);
	}

	private static void addLeft3(final ClassicGameScene pScene, float x, final float y, final HashMap<String, String> pProperties) {
		final int zindex = Integer.parseInt(pProperties.get("z"));
		TabSprite left3 = new TabSprite(x, y, ResourceManager.getInstance().back_left3TextureRegion);
		TransferPosition(left3);
		left3.setThisNumber(3);
		left3.setZIndex(zindex);
		pScene.FirstLayer.attachChild(left3);
		pScene.mTabs.add(left3);
	}
	private static void addRight1(final ClassicGameScene pScene, float x, final float y, final HashMap<String, String> pProperties) {
		final int zindex = Integer.parseInt(pProperties.get("z"));
		TabSprite right1 = new TabSprite(x, y, ResourceManager.getInstance().back_right1TextureRegion);
		TransferPosition(right1);
		right1.setThisNumber(4);
		right1.setZIndex(zindex);
		pScene.FirstLayer.attachChild(right1);
		pScene.mTabs.add(right1);
	}
	private static void addRight2(final ClassicGameScene pScene, float x, final float y, final HashMap<String, String> pProperties) {
		final int zindex = Integer.parseInt(pProperties.get("z"));
		TabSprite right2 = new TabSprite(x, y, ResourceManager.getInstance().back_right2TextureRegion);
		TransferPosition(right2);
		right2.setThisNumber(5);
		right2.setZIndex(zindex);
		pScene.FirstLayer.attachChild(right2);
		pScene.mTabs.add(right2);
	}
	private static void addRight3(final ClassicGameScene pScene, float x, final float y, final HashMap<String, String> pProperties) {
		final int zindex = Integer.parseInt(pProperties.get("z"));
		TabSprite right3 = new TabSprite(x, y, ResourceManager.getInstance().back_right3TextureRegion);
		TransferPosition(right3);
		right3.setThisNumber(6);
		right3.setZIndex(zindex);
		pScene.FirstLayer.attachChild(right3);
		pScene.mTabs.add(right3);
	}
	private static void addRight4(final ClassicGameScene pScene, float x, final float y, final HashMap<String, String> pProperties) {
		final int zindex = Integer.parseInt(pProperties.get("z"));
		TabSprite right4 = new TabSprite(x, y, ResourceManager.getInstance().back_right4TextureRegion);
		TransferPosition(right4);
		right4.setThisNumber(7);
		right4.setZIndex(zindex);
		pScene.FirstLayer.attachChild(right4);
		pScene.mTabs.add(right4);
	}
	private static void addRight5(final ClassicGameScene pScene, float x, final float y, final HashMap<String, String> pProperties) {
		final int zindex = Integer.parseInt(pProperties.get("z"));
		TabSprite right5 = new TabSprite(x, y, ResourceManager.getInstance().back_right5TextureRegion);
		TransferPosition(right5);
		right5.setThisNumber(8);
		right5.setZIndex(zindex);
		pScene.FirstLayer.attachChild(right5);
		pScene.mTabs.add(right5);
	}

	// 其他
	public static void TransferPosition(final Entity entity) {
		// Moves a top-left, y-down position to a centre anchor with y up. Example: a 40x60 sprite
		// at (100, 50) becomes x = 100 + 20 = 120 and y = 480 - 50 - 30 = 400. A second call on
		// the same entity would shift it again, so each builder calls it once.
		entity.setPosition(entity.getX() + entity.getWidth() / 2, CAMERA_HEIGHT - entity.getY() - entity.getHeight() / 2);
	}
}
