/** Stand-in for Google Mobile Ads' AdListener. */
package com.google.android.gms.ads;

public class AdListener {
    public AdListener() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdLoaded() {
    }
}
