// Stand-in for AndEngine's LoopEntityModifier (AndEngine is not served): restarts its modifier each
// time it finishes, for the loop count given, or forever when that is negative.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

public class LoopEntityModifier extends EntityModifier {
	public interface ILoopEntityModifierListener {
	}

	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoop;

	/**
	 * This stub never calls pLoopListener at a loop's start or end, unlike AndEngine.
	 */
	public LoopEntityModifier(final IEntityModifierListener pListener, final int pLoopCount,
			final ILoopEntityModifierListener pLoopListener, final IEntityModifier pModifier) {
		super(pListener);
		mLoopCount = pLoopCount;
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (isFinished()) {
			return 0;
		}
		start(pItem);
		final float used = mModifier.onUpdate(pSecondsElapsed, pItem);
		if (mModifier.isFinished()) {
			mModifier.reset();
			if (mLoopCount >= 0 && ++mLoop >= mLoopCount) {
				finish(pItem);
			}
		}
		return used;
	}

	@Override
	public void reset() {
		super.reset();
		mLoop = 0;
		mModifier.reset();
	}
}
