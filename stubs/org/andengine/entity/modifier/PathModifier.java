// Stand-in for AndEngine's PathModifier (AndEngine is not served): moves along the path's points,
// each leg taking its share of the time by length, and tells when each waypoint leg starts and ends.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.IEaseFunction;

public class PathModifier extends EntityModifier {
	public static class Path {
		private final float[] mXs, mYs;

		public Path(final float[] pXs, final float[] pYs) {
			mXs = pXs;
			mYs = pYs;
		}
	}

	public interface IPathModifierListener {
		void onPathStarted(PathModifier pPathModifier, IEntity pEntity);

		void onPathWaypointStarted(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

		void onPathWaypointFinished(PathModifier pPathModifier, IEntity pEntity, int pWaypointIndex);

		void onPathFinished(PathModifier pPathModifier, IEntity pEntity);
	}

	private final IPathModifierListener mPathListener;
	private final SequenceEntityModifier mLegs;

	/**
	 * AndEngine throws for a path of fewer than two points and skips the listener when it is null;
	 * this stub makes neither check, so both cases fail later with an exception.
	 */
	public PathModifier(final float pDuration, final Path pPath, final IPathModifierListener pListener,
			final IEaseFunction pEaseFunction) {
		super(null);
		mPathListener = pListener;
		final int legCount = pPath.mXs.length - 1;
		final float[] lengths = new float[legCount];
		float total = 0;
		for (int i = 0; i < legCount; i++) {
			lengths[i] = (float) Math.hypot(pPath.mXs[i + 1] - pPath.mXs[i], pPath.mYs[i + 1] - pPath.mYs[i]);
			total += lengths[i];
		}
		final MoveModifier[] legs = new MoveModifier[legCount];
		for (int i = 0; i < legCount; i++) {
			final int waypoint = i;
			legs[i] = new MoveModifier(pDuration * lengths[i] / total, pPath.mXs[i], pPath.mYs[i], pPath.mXs[i + 1],
					pPath.mYs[i + 1], new IEntityModifierListener() {
						@Override
						public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {
							mPathListener.onPathWaypointStarted(PathModifier.this, pItem, waypoint);
						}

						@Override
						public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
							mPathListener.onPathWaypointFinished(PathModifier.this, pItem, waypoint);
						}
					}, pEaseFunction);
		}
		mLegs = new SequenceEntityModifier(legs);
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (isFinished()) {
			return 0;
		}
		if (start(pItem)) {
			mPathListener.onPathStarted(this, pItem);
		}
		final float used = mLegs.onUpdate(pSecondsElapsed, pItem);
		if (mLegs.isFinished()) {
			mPathListener.onPathFinished(this, pItem);
			finish(pItem);
		}
		return used;
	}
}
