/*
 * A sprite with a tooth number and a dead flag, both public fields with plain get and set methods;
 * the number starts at 0 and the flag at false.
 */
package com.dorranor.war;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NewToothSprite extends Sprite {
	public int toothnumber = 0;
	public boolean deadkey = false;

	public NewToothSprite(float pX, float pY,
			ITextureRegion pITextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pITextureRegion, pVertexBufferObjectManager);
	}

	public int getToothnumber() {
		return toothnumber;
	}

	public void setToothnumber(int toothnumber) {
		this.toothnumber = toothnumber;
	}

	public boolean isDeadkey() {
		return deadkey;
	}

	public void setDeadkey(boolean deadkey) {
		this.deadkey = deadkey;
	}

}
