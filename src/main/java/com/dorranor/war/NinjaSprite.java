/*
 * An animated sprite that carries game state for whoever holds it: a type, a cut flag, a public
 * collision flag and a holeclean counter. The counter only goes up by one through addHoleclean or
 * back to zero through cleanHoleClean. NinjaObject1Pool clears the cut and collision flags when it
 * hands a sprite out, but the type and the counter keep whatever the last user set.
 */
package com.dorranor.war;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NinjaSprite extends AnimatedSprite {
	// ===========================================================
	// Fields
	// ===========================================================
	public boolean iscolliesone = false;

	private int type;
	private int holeclean = 0;
	private boolean iscuted = false;

	// ===========================================================
	// Constructors
	// ===========================================================

	public NinjaSprite(float x, float y,
			ITiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager vbom) {
		super(x, y, pTiledTextureRegion, vbom);
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================
	public int getHoleclean() {
		return holeclean;
	}

	public void addHoleclean() {
		holeclean++;
	}

	public void cleanHoleClean() {
		holeclean = 0;
	}

	public void setType(int t) {
		type = t;
	}

	public void markCut() {
		iscuted = true;
	}

	public void clearCut() {
		iscuted = false;
	}

	public int getType() {
		return type;
	}

	public boolean getCut() {
		return iscuted;
	}

	public boolean isIscolliesone() {
		return iscolliesone;
	}

	public void clearIscolliesone() {
		this.iscolliesone = false;
	}

	public void setIscolliesone(boolean iscolliesone) {
		this.iscolliesone = iscolliesone;
	}
}
