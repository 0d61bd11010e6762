/*
 * An animated enemy that carries a child sprite reached through getDelay, a type, a cut flag, a
 * status flag and a shake effect. shake records the current position, the duration and the
 * intensity, and starts the timer at zero. On each frame, onManagedUpdate adds a random offset
 * until the set duration has passed.
 */
package com.dorranor.war;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

public class EnemySprite extends AnimatedSprite {
	// ===========================================================
	// Fields
	// ===========================================================
	private boolean iscuted = false;
	private int type;
	private Sprite delay;
	private boolean ismodified = false;
	private float mX2;
	private float mY2;
	private float mDuration;
	private float mIntensity;
	private float mCurrentDuration;
	private boolean mShaking = false;

	// ===========================================================
	// Constructors
	// ===========================================================

	public EnemySprite(float x, float y,
			ITiledTextureRegion pTiledTextureRegion) {
		super(x, y, pTiledTextureRegion, ResourceManager.getInstance().vbom);
		delay = new Sprite(0,0,ResourceManager.getInstance().DoubleHandSpriteRegion,ResourceManager.getInstance().vbom);
		this.attachChild(delay);
	}

	public boolean getStatus() {
		return ismodified;
	}

	public void setStatus(boolean status) {
		ismodified = status;
	}
	
	public Sprite getDelay(){
		return delay;
	}
	
	public void setmShaking(boolean mShaking) {
		this.mShaking = mShaking;
	}
	
	public boolean ismShaking(){
		return this.mShaking;
	}
	
	public void shake(float pDuration,float pIntensity){
		mX2 = this.getX();
		mY2 = this.getY();
		this.mShaking=true;
		this.mDuration=pDuration;
		this.mIntensity=pIntensity;
		this.mCurrentDuration=0;
	}
	
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (this.mShaking) {
			// Elapsed time adds up across frames; once it passes mDuration, shaking stops and the
			// timer goes back to zero, and the sprite stays where the last offset left it.
			this.mCurrentDuration += pSecondsElapsed;
			if (this.mCurrentDuration > this.mDuration) {
				this.mShaking = false;
				this.mCurrentDuration=0;
			} else {
				// Each axis gets a sign chosen with even odds and a size between 0 and mIntensity,
				// so with intensity 4 one frame can move x by anything from -4 to 4. Because
				// offsets add to the current position, the sprite drifts rather than swinging
				// around a fixed point.
				int sentitX = 1;
				int sentitY = 1;
				if (Math.random() < 0.5) {
					sentitX = -1;
				}
				if (Math.random() < 0.5) {
					sentitY = -1;
				}
				this.setPosition(
						(float) (this.getX() + Math.random() * this.mIntensity
								* sentitX),
								(float) (this.getY() + Math.random()
										* this.mIntensity * sentitY));
			}
		}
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
}
