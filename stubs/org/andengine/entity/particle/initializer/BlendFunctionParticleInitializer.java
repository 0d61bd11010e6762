// Stand-in for AndEngine's BlendFunctionParticleInitializer (AndEngine is not served): no particle is made here, so its
// settings go unused.
package org.andengine.entity.particle.initializer;

public class BlendFunctionParticleInitializer<T> implements IParticleInitializer<T> {
	public BlendFunctionParticleInitializer(final int pSourceBlendFunction, final int pDestinationBlendFunction) {
	}
}
