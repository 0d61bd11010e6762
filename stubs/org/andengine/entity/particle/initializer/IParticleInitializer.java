// Stand-in for AndEngine's IParticleInitializer (AndEngine is not served): no particle is made
// here, so it has nothing to do.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
