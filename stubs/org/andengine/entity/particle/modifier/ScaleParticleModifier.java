// Stand-in for AndEngine's ScaleParticleModifier (AndEngine is not served): no particle is made here, so its
// settings go unused.
package org.andengine.entity.particle.modifier;

public class ScaleParticleModifier<T> implements IParticleModifier<T> {
	public ScaleParticleModifier(final float pFromTime, final float pToTime, final float pFromScale, final float pToScale) {
	}
}
