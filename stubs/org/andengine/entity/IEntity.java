// Stand-in for AndEngine's IEntity (AndEngine is not served): the node type that modifiers and listeners see.
package org.andengine.entity;

public interface IEntity {
	void attachChild(IEntity pEntity);
}
