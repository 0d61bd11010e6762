// Stand-in for Google Mobile Ads' AdListener (not served; ads are not rebuilt here).
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}
}
