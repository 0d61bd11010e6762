// Stand-in for Google Mobile Ads' AdRequest (not served; ads are not rebuilt here): a request with
// nothing in it.
package com.google.android.gms.ads;

public class AdRequest {
	private AdRequest() {
	}

	public static class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
