// Stand-in for AndEngine's IModifier (AndEngine is not served): a change spread over time.
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Returns the seconds it used of those given. */
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
