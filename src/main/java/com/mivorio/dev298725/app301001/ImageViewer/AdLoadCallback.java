package com.mivorio.dev298725.app301001.ImageViewer;

import com.google.android.gms.internal.ads.aq;

public final class AdLoadCallback extends q5.b_2 {
    @Override
    public final void b(e5.l_2 error) {
        // On failure and on success alike, isAdLoading is cleared so that a new request can be
        // made.
        ImageOverlayView.interstitialAd = null;
        ImageOverlayView.isAdLoading = false;
    }

    @Override
    public final void d(Object ad) {
        // A loaded ad replaces any earlier one held in the static field.
        ImageOverlayView.interstitialAd = (aq) (q5.a_2) ad;
        ImageOverlayView.isAdLoading = false;
    }
}
