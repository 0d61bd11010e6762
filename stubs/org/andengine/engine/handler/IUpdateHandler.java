// Stand-in for AndEngine's IUpdateHandler (AndEngine is not served): called once a frame.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
