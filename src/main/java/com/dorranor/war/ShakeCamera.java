package com.dorranor.war;

import org.andengine.engine.camera.Camera;

/**
 * Camera that can jitter around its centre for a set time, then goes back to where it stood.
 */
public class ShakeCamera extends Camera {
	private float mDuration;
	private float mIntensity;
	private float mCurrentDuration;
	private float mX2;
	private float mY2;
	/**
	 * mX2 and mY2 hold the centre from before the shake only while this is true.
	 */
	private boolean mShaking = false;

	public ShakeCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	/**
	 * A shake that starts while one runs keeps the centre saved by the first, so the view still
	 * goes back to where it stood.
	 */
	public void shake(float pDuration, float pIntensity) {
		if (!mShaking) {
			mX2 = getCenterX();
			mY2 = getCenterY();
		}
		mShaking = true;
		mDuration = pDuration;
		mIntensity = pIntensity;
		mCurrentDuration = 0;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
		super.onUpdate(pSecondsElapsed);
		if (mShaking) {
			// Time counts from the last shake() call, because each call sets it back to zero.
			mCurrentDuration += pSecondsElapsed;
			// The view goes back only once the elapsed time passes the duration, and it lands
			// exactly on the saved centre.
			if (mCurrentDuration > mDuration) {
				mShaking = false;
				mCurrentDuration = 0;
				setCenter(mX2, mY2);
			} else {
				// Each frame the view stands up to the intensity away from its saved centre on
				// each axis.
				setCenter((float) (mX2 + (Math.random() * 2 - 1) * mIntensity),
						(float) (mY2 + (Math.random() * 2 - 1) * mIntensity));
			}
		}
	}
}
