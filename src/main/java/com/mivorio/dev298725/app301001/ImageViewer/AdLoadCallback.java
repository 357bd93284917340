/*
 * Stores the outcome of an interstitial load in ImageOverlayView's static fields: the ad on
 * success and null on failure. Both paths clear isAdLoading, so a later click may request another
 * load.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.aq;

public final class AdLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        ImageOverlayView.interstitialAd = null;
        ImageOverlayView.isAdLoading = false;
    }

    @Override
    public final void onAdLoaded(Object ad) {
        ImageOverlayView.interstitialAd = (aq) ad;
        ImageOverlayView.isAdLoading = false;
    }
}
