/*
 * Makes a sprite that can jitter around a saved point for a set time and then snap back to it. It
 * also carries a touch-moved flag, a type number and a cut flag for game code to read and write. A
 * child sprite drawn from DoubleHandSpriteRegion is attached at construction. shake() sets the
 * state that onManagedUpdate advances once per frame.
 */
package com.dorranor.war;

import com.jalvovo.manager.ResourceManager;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;

public class ShakeSprite extends Sprite {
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
	 private Sprite delay;
	
	 // Constructor
	 public ShakeSprite(float pX, float pY, ITextureRegion pTextureRegion) {
		super(pX, pY, pTextureRegion, ResourceManager.getInstance().vbom);	
		// The child sits at (0,0) in this sprite's local space, so it moves and shakes along with
		// it.
		delay=new Sprite(0, 0, ResourceManager.getInstance().DoubleHandSpriteRegion,ResourceManager.getInstance().vbom);
		this.attachChild(delay);
	 }
	 
	 public boolean getStatus(){
		 return ismodified;
	 }
	 public void setStatus(boolean status){
		 ismodified=status;
	 }
	 public Sprite getDelay(){
		 return delay;
	 }
	 /**
	  * Saves the current position as the return point, so calling it again mid-shake saves the
	  * jittered spot and restarts the timer.
	  */
	 public void shake(float pDuration, float pIntensity) {
	  mX2 = getX(); // save original position
	  mY2 = getY();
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
	    // Each offset builds on the last one, so the sprite drifts; with intensity 4, each axis
	    // moves up to 4 units per frame in a random direction.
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
