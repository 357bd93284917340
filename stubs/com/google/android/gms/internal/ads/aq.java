/** Stand-in for Google Mobile Ads' interstitial ad: b = setFullScreenContentCallback, c = show; never loaded here. */
package com.google.android.gms.internal.ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class aq extends InterstitialAd {
    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
    }

    public void show(Activity activity) {
    }
}
