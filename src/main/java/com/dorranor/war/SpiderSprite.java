/*
 * Makes a sprite that can jitter around a saved point for a set time and then return to it. It
 * carries a touch-moved flag, a type number and a cut flag. Pools reset it on reuse, and reset()
 * also stops any shake in progress.
 */
package com.dorranor.war;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class SpiderSprite extends Sprite {
	// fields
	 private float mDuration;
	 private float mIntensity;
	 private float mCurrentDuration;
	 private float mX2;
	 private float mY2;
	 private boolean mShaking = false;
	 private boolean ismodified=false;//坐标是否因为触摸而修改过
	 private int type;//种类
	 private boolean iscuted=false;//是否被割
	
	 // Constructor
	 public SpiderSprite(float pX, float pY, ITextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion, ResourceManager.getInstance().vbom);	
	 }
	 
	 public boolean getStatus(){
		 return ismodified;
	 }
	 public void setStatus(boolean status){
		 ismodified=status;
	 }
	 
	 @Override
	 public void reset() {
	  super.reset();
	  // A sprite recycled mid-shake must not shake on, nor snap back to its last use's spot.
	  mShaking = false;
	 }

	 /**
	  * Must be called while the sprite is at its rest point, since that position is where the
	  * shake ends.
	  */
	 public void shake(float pDuration, float pIntensity) {
	  mX2 = this.getX(); // save original position
	  mY2 = this.getY();
	  mShaking = true;
	  mDuration = pDuration;
	  mIntensity = pIntensity;
	  mCurrentDuration = 0;
	 }
	 
	 protected void onManagedUpdate(final float pSecondsElapsed)
	 {
	  super.onManagedUpdate(pSecondsElapsed);
	  if (mShaking)
	  {
	   mCurrentDuration += pSecondsElapsed;
	   // Strictly greater, so a frame landing exactly on the duration still jitters once more
	   // before the saved point is restored.
	   if (mCurrentDuration > mDuration)
	   {
	    mShaking = false;
	    mCurrentDuration = 0;
	    this.setPosition(mX2, mY2);
	   }
	   else
	   {
	    int sentitX = 1;
	    int sentitY = 1;
	    if (Math.random()<0.5) sentitX=-1;
	    if (Math.random()<0.5) sentitY=-1;
	    // Offsets build on the current spot rather than the saved one, so the sprite drifts; with
	    // intensity 3, each axis moves up to 3 units per frame.
	    this.setPosition ((float)(this.getX() + Math.random()*mIntensity * sentitX),
	       (float)(this.getY() + Math.random()*mIntensity * sentitY));
	   }
	  }
	 }
	 	 
	 public void setType(int type) {
			this.type = type;
	}

	 public void markCut(){
		 iscuted=true;
	 }
	 
	 public void clearCut(){
		 iscuted=false;
	 }
	 
	 public int getType() {
		return type;
	 }

	 public boolean getCut(){
		 return iscuted;
	 }
}
