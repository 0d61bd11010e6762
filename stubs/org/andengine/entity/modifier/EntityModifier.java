// Stand-in for AndEngine's EntityModifier (AndEngine is not served): tells its listeners when it
// starts and when it finishes.
package org.andengine.entity.modifier;

import java.util.ArrayList;

import org.andengine.entity.IEntity;

public abstract class EntityModifier implements IEntityModifier {
	private final ArrayList<IEntityModifierListener> mListeners = new ArrayList<>();
	private boolean mStarted, mFinished;

	protected EntityModifier(final IEntityModifierListener pListener) {
		if (pListener != null) {
			mListeners.add(pListener);
		}
	}

	@Override
	public void addModifierListener(final IEntityModifierListener pListener) {
		// A null listener is kept here and fails when called; AndEngine drops it.
		mListeners.add(pListener);
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mStarted = mFinished = false;
	}

	/**
	 * Called at the top of each update: the first call tells the listeners that it started, and
	 * returns true.
	 */
	protected boolean start(final IEntity pItem) {
		if (mStarted) {
			return false;
		}
		mStarted = true;
		for (final IEntityModifierListener listener : mListeners.toArray(new IEntityModifierListener[0])) {
			listener.onModifierStarted(this, pItem);
		}
		return true;
	}

	protected void finish(final IEntity pItem) {
		mFinished = true;
		for (final IEntityModifierListener listener : mListeners.toArray(new IEntityModifierListener[0])) {
			listener.onModifierFinished(this, pItem);
		}
	}
}
