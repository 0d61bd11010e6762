// Stand-in for AndEngine's DelayModifier (AndEngine is not served): only lets its time pass.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(final float pDuration) {
		this(pDuration, null);
	}

	public DelayModifier(final float pDuration, final IEntityModifierListener pListener) {
		super(pDuration, pListener, null);
	}

	@Override
	protected void onApply(final Entity pEntity, final float pPercentage) {
	}
}
