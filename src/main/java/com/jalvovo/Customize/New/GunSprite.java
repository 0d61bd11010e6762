/*
 * Holds a gun's tunable firing numbers (ammo, cooldown, power, bullet speed, spawn and muzzle
 * offsets) as fields that other code reads and writes through accessors. The sprite itself only
 * draws the gun. GunType 1 makes it two-handed by attaching a left and a right gun sprite on
 * either side. Ammo and power each pair a current value with a stored maximum: refillBullet and
 * resetPower copy the maximum back, and doublePower scales the current power.
 */
package com.jalvovo.Customize.New;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class GunSprite extends Sprite {

	/**
	 * Current ammo count; refillBullet sets it back to maxbullet, and both start at 25.
	 */
	private long bullet = 25;
	private long maxbullet = 25;

	private float jumpangle = 10;

	private float dx1 = 0;
	private float dy = 0;
	private float dx2 = 0;
	private float setBulletSpeed;
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private long cooldown = 100;
	private float power = 20;
	private float maxpower = 20;
	private float bulletstartdx1 = 0;
	private float bulletstartdy1 = 0;
	private float bulletstartdx2 = 0;
	private float bulletstartdy2 = 0;
	private float gunfiredy = 0;
	private boolean isshowbulletshell = true;
	private int CurrentBulletType = 0;
	private boolean isDoubleHand = false;
	private boolean shootLeft = true;

	private Sprite LeftGun;
	private float RotationCenterY;

	public float getSetBulletSpeed() {
		return this.setBulletSpeed;
	}

	public void setSetBulletSpeed(final float setBulletSpeed) {
		this.setBulletSpeed = setBulletSpeed;
	}

	/**
	 * Returns this class's own RotationCenterY field; the value kept by the superclass is not
	 * consulted.
	 */
	@Override
	public float getRotationCenterY() {
		return this.RotationCenterY;
	}

	@Override
	public void setRotationCenterY(final float rotationCenterY) {
		this.RotationCenterY = rotationCenterY;
	}

	/**
	 * Plain stored values for each hand's pivot; nothing in this class applies them to the child
	 * guns.
	 */
	public float getRotationCenterRightX() {
		return this.RotationCenterRightX;
	}

	public void setRotationCenterRightX(final float rotationCenterX) {
		this.RotationCenterRightX = rotationCenterX;
	}

	public float getRotationCenterLeftX() {
		return this.RotationCenterLeftX;
	}

	public void setRotationCenterLeftX(final float rotationCenterX) {
		this.RotationCenterLeftX = rotationCenterX;
	}

	private float RotationCenterRightX;
	private float RotationCenterLeftX;

	private Sprite RightGun;

	public GunSprite(final float px, final float py,
			final ITextureRegion textureRegion, final int GunType) {
		super(px, py, textureRegion, ResourceManager.getInstance().vbom);
		this.GunInitSettings(GunType);

	}

	public void update() {

	}

	/**
	 * Only GunType 1 has settings; any other type leaves the gun single-handed with no child
	 * sprites, so getLeftGun and getRightGun then return null.
	 */
	public void GunInitSettings(final int GunType) {
		switch (GunType) {
		case 1:
			this.isDoubleHand = true;

			this.RightGun = new Sprite(0, 0,
					ResourceManager.getInstance().GunRightRegion,
					ResourceManager.getInstance().vbom);
			// Each hand pivots near one end rather than at its centre: 0.8 of its width for the
			// right gun and 0.2 for the left.
			this.RightGun.setRotationCenter(0.8f, 0.5f);
			this.attachChild(this.RightGun);

			this.LeftGun = new Sprite(0, 0,
					ResourceManager.getInstance().GunLeftRegion,
					ResourceManager.getInstance().vbom);
			this.LeftGun.setRotationCenter(0.2f, 0.5f);
			this.attachChild(this.LeftGun);
			// Positions are set after attaching and use each child's own width; for a region 40
			// wide the right gun goes to x = 40 and the left to x = -40 in this sprite's local
			// space.
			this.RightGun.setPosition(this.RightGun.getWidth(), 0);
			this.LeftGun.setPosition(-this.LeftGun.getWidth(), 0);

			break;

		}

	}

	public boolean isShootLeft() {
		return this.shootLeft;
	}

	public void setShootLeft(final boolean shootLeft) {
		this.shootLeft = shootLeft;
	}

	public Sprite getRightGun() {
		return this.RightGun;
	}

	public Sprite getLeftGun() {
		return this.LeftGun;
	}

	public boolean isDoubleHand() {
		return this.isDoubleHand;
	}

	public void setDoubleHand(final boolean isDoubleHand) {
		this.isDoubleHand = isDoubleHand;
	}

	public int getCurrentBulletType() {
		return this.CurrentBulletType;
	}

	public void setCurrentBulletType(final int currentBulletType) {
		this.CurrentBulletType = currentBulletType;
	}

	public void setBullet(final long t) {
		this.bullet = t;

	}

	public long getBullet() {
		return this.bullet;

	}

	public void setJumpAngle(final float t) {
		this.jumpangle = t;

	}

	public float getJumpAngle() {
		return this.jumpangle;
	}

	public void setDx1(final float t) {
		this.dx1 = t;

	}

	public float getDx1() {
		return this.dx1;

	}

	public void setDx2(final float t) {
		this.dx2 = t;

	}

	public float getDx2() {
		return this.dx2;

	}

	public void setDy(final float t) {
		this.dy = t;

	}

	public float getDy() {
		return this.dy;

	}

	public void setCooldown(final long t) {
		this.cooldown = t;

	}

	public long getCooldown() {
		return this.cooldown;

	}

	public void setPower(final float t) {
		this.power = t;

	}

	public float getPower() {
		return this.power;

	}

	public void setShowBulletShell(final boolean show) {
		this.isshowbulletshell = show;
	}

	public boolean getShowBulletShell() {
		return this.isshowbulletshell;
	}

	public void setBulletdx1(final float t) {
		this.bulletstartdx1 = t;

	}

	public float getBulletdx1() {
		return this.bulletstartdx1;

	}

	public void setBulletdy1(final float t) {
		this.bulletstartdy1 = t;

	}

	public float getBulletdy1() {
		return this.bulletstartdy1;

	}

	public void setBulletdx2(final float t) {
		this.bulletstartdx2 = t;

	}

	public float getBulletdx2() {
		return this.bulletstartdx2;

	}

	public void setBulletdy2(final float t) {
		this.bulletstartdy2 = t;

	}

	public float getBulletdy2() {
		return this.bulletstartdy2;

	}

	public void setMaxBullet(final long b) {
		this.maxbullet = b;
	}

	public void refillBullet() {
		this.bullet = this.maxbullet;
	}

	/**
	 * Takes a long but stores it as a float; resetPower later copies it into power.
	 */
	public void setMaxPower(final long b) {
		this.maxpower = b;
	}

	public void doublePower() {
		// Compounds on repeated calls, for example 20 to 40 to 80, until resetPower restores
		// maxpower.
		this.power = this.power * 2f;
	}

	public void resetPower() {
		this.power = this.maxpower;
	}

	public void setGunfireDy(final float dy) {
		this.gunfiredy = dy;
	}

	public float getGunfireDy() {
		return this.gunfiredy;
	}

}
