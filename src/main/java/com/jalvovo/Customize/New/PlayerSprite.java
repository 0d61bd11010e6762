/*
 * A rectangle that carries the player's gun and the gun's muzzle-flash animation as children.
 */
package com.jalvovo.Customize.New;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.AnimatedSprite;

public class PlayerSprite extends Rectangle {

	private GunSprite Gun;

	private AnimatedSprite GunFire;

	public PlayerSprite(final float x, final float y, final float width,
			final float height) {
		super(x, y, width, height, ResourceManager.getInstance().vbom);
	}

	public GunSprite getGun() {
		return this.Gun;
	}

	public void setGun(final GunSprite gun) {
		this.Gun = gun;

		// Places the gun at the rectangle's centre in local space; z-index 5 with the sort orders
		// it among the player's children.
		this.Gun.setPosition(this.getWidth() * 0.5f, this.getHeight() * 0.5f);
		this.Gun.setZIndex(5);

		this.attachChild(this.Gun);
		this.sortChildren();
	}

	public AnimatedSprite getGunFire() {
		return this.GunFire;
	}

	/**
	 * setGun must come first, since the flash is attached to Gun and a null Gun throws a
	 * NullPointerException; the sort runs on the player, not on the gun that holds the flash.
	 */
	public void setGunFire(final AnimatedSprite gunFire) {
		this.GunFire = gunFire;
		this.GunFire.setZIndex(5);
		this.Gun.attachChild(this.GunFire);
		this.sortChildren();
	}

}
