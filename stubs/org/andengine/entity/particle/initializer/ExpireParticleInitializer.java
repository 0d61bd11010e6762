// Stand-in for AndEngine's ExpireParticleInitializer (AndEngine is not served): no particle is made here, so its
// settings go unused.
package org.andengine.entity.particle.initializer;

public class ExpireParticleInitializer<T> implements IParticleInitializer<T> {
	public ExpireParticleInitializer(final float pMinLifeTime, final float pMaxLifeTime) {
	}
}
