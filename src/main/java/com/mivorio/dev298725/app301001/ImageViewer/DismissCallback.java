/*
 * Resumes the overlay's work after the interstitial that ActionClickListener showed. On dismissal,
 * it posts a MultiTaskRunnable with the dialog on the main looper 400 ms later. If the ad fails to
 * show, it starts the download at once, drops the cached ad and asks for a new one.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class DismissCallback extends FullScreenContentCallback {
    public final ImageOverlayView owner;
    public final Dialog dialog;

    public DismissCallback(final ImageOverlayView view, final Dialog dialog) {
        this.owner = view;
        this.dialog = dialog;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        new Handler(Looper.getMainLooper()).postDelayed(new dispatch.MultiTaskRunnable(7, this, dialog), 400L);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent() {
        ImageOverlayView view = owner;
        view.prepareDownload(view.imageInfo.imageUrl, view.wallpaperMode, dialog);
        ImageOverlayView.interstitialAd = null;
        view.loadInterstitialAd();
    }
}
