// Stand-in for AndEngine's PhysicsConnector (AndEngine is not served): ties an entity to its body.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.physics.box2d.Body;

import org.andengine.entity.IEntity;

public class PhysicsConnector {
	private final IEntity mShape;
	private final Body mBody;

	public PhysicsConnector(final IEntity pShape, final Body pBody) {
		mShape = pShape;
		mBody = pBody;
	}

	public IEntity getShape() {
		return mShape;
	}

	public Body getBody() {
		return mBody;
	}
}
