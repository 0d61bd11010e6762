/*
 * Draws a heart slot in two layers: the outer sprite shows the lost-heart image, and a full-heart
 * child is centred on it, so hiding or changing the child through getHeartReal reveals the empty
 * slot beneath.
 */
package com.jalvovo.Customize.New;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class HeartSprite extends Sprite {
	private Sprite HeartReal;

	public HeartSprite(final float x, final float y,
			final ITextureRegion heartRegion,
			final ITextureRegion lostheartRegion) {
		super(x, y, lostheartRegion, ResourceManager.getInstance().vbom);

		this.HeartReal = new Sprite(this.getWidth() * 0.5f,
				this.getHeight() * 0.5f, heartRegion,
				ResourceManager.getInstance().vbom);
		this.attachChild(this.HeartReal);
	}

	public Sprite getHeartReal() {
		return this.HeartReal;
	}
}
