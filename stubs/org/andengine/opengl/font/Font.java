// Stand-in for AndEngine's Font (AndEngine is not served): keeps its size and whether it is loaded.
package org.andengine.opengl.font;

public class Font {
	private final float mSize;
	private boolean mLoaded;

	public Font(final float pSize) {
		mSize = pSize;
	}

	public void load() {
		mLoaded = true;
	}
}
