// Stand-in for AndEngine's RotationParticleInitializer (AndEngine is not served): no particle is made here, so its
// settings go unused.
package org.andengine.entity.particle.initializer;

public class RotationParticleInitializer<T> implements IParticleInitializer<T> {
	public RotationParticleInitializer(final float pMinRotation, final float pMaxRotation) {
	}
}
