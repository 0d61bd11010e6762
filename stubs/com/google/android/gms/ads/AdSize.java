// Stand-in for Google Mobile Ads' AdSize (not served; ads are not rebuilt here).
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize FULL_BANNER = new AdSize(468, 60);

	private final int mWidth, mHeight;

	public AdSize(final int pWidth, final int pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}
}
