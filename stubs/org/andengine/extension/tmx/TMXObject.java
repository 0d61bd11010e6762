// Stand-in for AndEngine's TMXObject (AndEngine is not served): an object's place, size and
// properties, in Tiled's pixels (top-left, y down).
package org.andengine.extension.tmx;

import java.util.ArrayList;

public class TMXObject {
	private final int mX, mY, mWidth, mHeight;
	private final ArrayList<TMXProperty> mTMXObjectProperties = new ArrayList<>();

	public TMXObject(final int pX, final int pY, final int pWidth, final int pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public int getX() {
		return mX;
	}

	public int getY() {
		return mY;
	}

	public int getWidth() {
		return mWidth;
	}

	public int getHeight() {
		return mHeight;
	}

	public ArrayList<TMXProperty> getTMXObjectProperties() {
		return mTMXObjectProperties;
	}
}
