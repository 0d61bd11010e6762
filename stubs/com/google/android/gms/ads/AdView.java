// Stand-in for Google Mobile Ads' AdView (not served; ads are not rebuilt here): an empty banner
// view that marks an ad loaded when asked for one.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdSize mAdSize;
	private String mAdUnitId;
	private boolean mLoaded;

	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdSize(final AdSize pAdSize) {
		mAdSize = pAdSize;
	}

	public void setAdUnitId(final String pAdUnitId) {
		mAdUnitId = pAdUnitId;
	}

	/**
	 * Fetches and shows nothing, unlike Google's.
	 */
	public void loadAd(final AdRequest pAdRequest) {
		mLoaded = true;
	}
}
