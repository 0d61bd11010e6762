// Stand-in for AndEngine's AlphaParticleInitializer (AndEngine is not served): no particle is made here, so its
// settings go unused.
package org.andengine.entity.particle.initializer;

public class AlphaParticleInitializer<T> implements IParticleInitializer<T> {
	public AlphaParticleInitializer(final float pAlpha) {
	}
}
