// Stand-in for Google Mobile Ads' InterstitialAd (not served; ads are not rebuilt here): loadAd
// marks an ad loaded; show uses it up and, as if the player closed it at once, calls onAdClosed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private String mAdUnitId;
	private AdListener mAdListener;
	private boolean mLoaded;
	private int mShownCount;

	public InterstitialAd(final Context pContext) {
	}

	public void setAdUnitId(final String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	public void setAdListener(final AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	public void loadAd(final AdRequest pAdRequest) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	/**
	 * Closes at once here; Google's waits for the player.
	 */
	public void show() {
		mLoaded = false;
		mShownCount++;
		if (mAdListener != null) {
			mAdListener.onAdClosed();
		}
	}

	public int getShownCount() {
		return mShownCount;
	}
}
