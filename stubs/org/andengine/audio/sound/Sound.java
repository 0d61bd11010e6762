// Stand-in for AndEngine's Sound (AndEngine is not served): nothing is heard; plays, volume and
// rate are recorded.
package org.andengine.audio.sound;

public class Sound {
	private float mVolume = 1, mRate = 1;
	private int mPlayCount;

	public void play() {
		mPlayCount++;
	}

	public int getPlayCount() {
		return mPlayCount;
	}

	public void setVolume(final float pVolume) {
		mVolume = pVolume;
	}

	public void setRate(final float pRate) {
		mRate = pRate;
	}
}
