// Stand-in for AndEngine's Color (AndEngine is not served): red, green and blue from 0 to 1.
package org.andengine.util.adt.color;

public class Color {
	public static final Color GREEN = new Color(0, 1, 0);

	private final float mRed, mGreen, mBlue;

	public Color(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}
}
