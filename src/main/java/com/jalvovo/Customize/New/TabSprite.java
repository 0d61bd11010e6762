/*
 * A sprite that carries an integer tag, thisNumber, so the code handling it can tell tabs apart;
 * the tag stays 0 until setThisNumber is called.
 */
package com.jalvovo.Customize.New;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class TabSprite extends Sprite {
	private int thisNumber;

	public TabSprite(final float x, final float y,
			final ITextureRegion pITexture) {
		super(x, y, pITexture, ResourceManager.getInstance().vbom);

	}

	public int getThisNumber() {
		return this.thisNumber;
	}

	public void setThisNumber(final int thisNumber) {
		this.thisNumber = thisNumber;
	}

}
