// Stand-in for AndEngine's AlphaParticleModifier (AndEngine is not served): no particle is made here, so its
// settings go unused.
package org.andengine.entity.particle.modifier;

public class AlphaParticleModifier<T> implements IParticleModifier<T> {
	public AlphaParticleModifier(final float pFromTime, final float pToTime, final float pFromAlpha, final float pToAlpha) {
	}
}
