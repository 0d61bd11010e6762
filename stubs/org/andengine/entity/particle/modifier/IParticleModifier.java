// Stand-in for AndEngine's IParticleModifier (AndEngine is not served): no particle is made here,
// so it has nothing to do.
package org.andengine.entity.particle.modifier;

import org.andengine.entity.particle.initializer.IParticleInitializer;

public interface IParticleModifier<T> extends IParticleInitializer<T> {
}
