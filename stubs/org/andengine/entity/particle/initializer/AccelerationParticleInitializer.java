// Stand-in for AndEngine's AccelerationParticleInitializer (AndEngine is not served): no particle is made here, so its
// settings go unused.
package org.andengine.entity.particle.initializer;

public class AccelerationParticleInitializer<T> implements IParticleInitializer<T> {
	public AccelerationParticleInitializer(final float pMinX, final float pMaxX, final float pMinY, final float pMaxY) {
	}
}
