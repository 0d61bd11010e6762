// Stand-in for AndEngine's FixedStepPhysicsWorld (AndEngine is not served): steps libGDX's real
// Box2D World at a fixed rate as frames pass.
package org.andengine.extension.physics.box2d;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.Box2D;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.badlogic.gdx.physics.box2d.World;
import com.badlogic.gdx.utils.Array;

import java.util.Iterator;

import org.andengine.engine.handler.IUpdateHandler;

public class FixedStepPhysicsWorld implements IUpdateHandler {
	private final World mWorld;
	private final float mStepSeconds;
	private final int mVelocityIterations, mPositionIterations;
	private final PhysicsConnectorManager mPhysicsConnectorManager = new PhysicsConnectorManager();
	private float mSecondsElapsed;

	public FixedStepPhysicsWorld(final int pStepsPerSecond, final Vector2 pGravity, final boolean pAllowSleep,
			final int pVelocityIterations, final int pPositionIterations) {
		Box2D.init();
		mWorld = new World(pGravity, pAllowSleep);
		mStepSeconds = 1f / pStepsPerSecond;
		mVelocityIterations = pVelocityIterations;
		mPositionIterations = pPositionIterations;
	}

	public void setContactListener(final ContactListener pContactListener) {
		mWorld.setContactListener(pContactListener);
	}

	public Iterator<Body> getBodies() {
		final Array<Body> bodies = new Array<>();
		mWorld.getBodies(bodies);
		return bodies.iterator();
	}

	public PhysicsConnectorManager getPhysicsConnectorManager() {
		return mPhysicsConnectorManager;
	}

	public void unregisterPhysicsConnector(final PhysicsConnector pPhysicsConnector) {
		mPhysicsConnectorManager.remove(pPhysicsConnector);
	}

	/**
	 * Unlike AndEngine, a step here never updates the physics connectors, so no entity is moved to
	 * follow its body.
	 */
	@Override
	public void onUpdate(final float pSecondsElapsed) {
		mSecondsElapsed += pSecondsElapsed;
		while (mSecondsElapsed >= mStepSeconds) {
			mWorld.step(mStepSeconds, mVelocityIterations, mPositionIterations);
			mSecondsElapsed -= mStepSeconds;
		}
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
	}
}
