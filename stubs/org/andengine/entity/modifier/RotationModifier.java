// Stand-in for AndEngine's RotationModifier (AndEngine is not served).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class RotationModifier extends DurationEntityModifier {
	private final float mFrom, mTo;

	public RotationModifier(final float pDuration, final float pFrom, final float pTo) {
		super(pDuration, null, null);
		mFrom = pFrom;
		mTo = pTo;
	}

	@Override
	protected void onApply(final Entity pEntity, final float pPercentage) {
		pEntity.setRotation(between(mFrom, mTo, pPercentage));
	}
}
