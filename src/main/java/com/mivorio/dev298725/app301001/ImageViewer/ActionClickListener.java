/*
 * Handles two kinds of click, chosen by action. Action 0 belongs to an ImageOverlayView, and any
 * other value belongs to an ImageAdapter; target and argument are cast to match. For the overlay,
 * a static click counter decides whether the cached interstitial is shown first, in which case
 * DismissCallback carries on afterwards. Otherwise the download starts at once, and a new ad load
 * is requested if none is cached or loading. For the adapter, two counters gate an interstitial
 * and the in-app review flow. Then the image URLs are collected from the adapter's items, and an
 * ImageViewerBuilder opens at the clicked image.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.ArrayList;
import java.util.List;

import app.menu.ImageAdapter;
import app.menu.ImageItem;
import gallery.ReviewFlowListener;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for the overlay's download click, any other value for the
     * adapter's image click.
     */
    public final int action;
    /**
     * Cast in onClick to ImageOverlayView for action 0 and to ImageAdapter otherwise; a mismatch
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * For action 0 this is the progress Dialog; otherwise it is the clicked image's id string,
     * which is looked up in the collected URL list.
     */
    public final Object argument;

    public ActionClickListener(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                ImageOverlayView target = (ImageOverlayView) this.target;
                Dialog progressDialog = (Dialog) argument;

                Context context = target.context;
                // The counter is static, so clicks on every overlay share it. It is incremented
                // before the test, so the first click sees 1. With count 7, (7 - 2) % 5 is 0 and
                // the ad is shown; with 8 it is 1 and the click goes straight to the download.
                ImageOverlayView.adLoadCount++;
                // Show the interstitial on every fifth click, starting with the second one
                if (ImageOverlayView.adLoadCount > 1 && (ImageOverlayView.adLoadCount - 2) % 5 == 0) {
                    aq interstitialAd = ImageOverlayView.interstitialAd;
                    // Showing the ad needs an Activity context. Without one, or with no cached ad,
                    // the click falls through to the direct download.
                    if (interstitialAd != null && context instanceof Activity) {
                        interstitialAd.setFullScreenContentCallback(new DismissCallback(target, progressDialog));
                        ImageOverlayView.interstitialAd.show((Activity) context);
                        // Returns without downloading; the callback set above takes over when the
                        // ad closes or fails to show.
                        return;
                    }
                }
                // A fresh load starts only when nothing is cached and no load is running;
                // AdLoadCallback clears isAdLoading when a load ends.
                if (ImageOverlayView.interstitialAd == null && !ImageOverlayView.isAdLoading) {
                    target.loadInterstitialAd();
                }
                target.prepareDownload(target.imageInfo.imageUrl, target.wallpaperMode, progressDialog);
                return;
            }
            default: {
                ImageAdapter adapter = (ImageAdapter) this.target;
                String imageId = (String) argument;
                Context context = adapter.context;
                // Pre-increment: with an interval of 3, the ad shows on the third click and the
                // counter resets to 0. If no ad is cached, the counter keeps growing and the ad
                // shows on the first click after one arrives.
                if (++adapter.interstitialCounter >= adapter.interstitialInterval
                        && adapter.interstitialAd != null) {
                    // The adapter's context must be an Activity here, since it is cast without a
                    // check.
                    adapter.interstitialAd.show((Activity) context);
                    adapter.interstitialCounter = 0;
                }
                // This counter is not reset in this method. The review starts only when reviewInfo
                // is non-null.
                if (++adapter.reviewCounter >= adapter.reviewInterval
                        && adapter.reviewInfo != null) {
                    // Launch the in-app review flow
                    a0.i reviewManager = adapter.reviewManager;
                    Activity activity = (Activity) context;
                    ReviewInfo reviewInfo = (ReviewInfo) adapter.reviewInfo;
                    Task reviewTask;
                    // A no-op review info gives a task already completed with null, so the
                    // listener below still runs.
                    if (reviewInfo.isNoOp) {
                        reviewTask = Tasks.forResult(null);
                    } else {
                        // Otherwise the review screen is launched through
                        // PlayCoreDialogWrapperActivity. It receives the pending intent, the
                        // current system UI visibility flags, and a receiver that completes
                        // taskSource on the main handler.
                        Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                        intent.putExtra("confirmation_intent", reviewInfo.pendingIntent);
                        intent.putExtra("window_flags",
                                activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                        TaskCompletionSource taskSource = new TaskCompletionSource();
                        Handler handler = (Handler) reviewManager.w;
                        intent.putExtra("result_receiver", new f8.c_2(handler, taskSource));
                        activity.startActivity(intent);
                        reviewTask = taskSource.task;
                    }
                    reviewTask.addOnCompleteListener(new ReviewFlowListener(adapter, 1));
                }
                ArrayList imageIds = adapter.imageIds;
                List<?> items = adapter.items;
                // With null items nothing opens, though the counters above were still advanced.
                if (items != null) {
                    // The list is cleared and refilled on each click, so it holds only the URLs of
                    // ImageItem entries; other items are skipped.
                    imageIds.clear();
                    for (Object object : items) {
                        if (object instanceof ImageItem) {
                            imageIds.add(((ImageItem) object).imageUrl);
                        }
                    }
                    adapter.overlay = new ImageOverlayView(context);
                    adapter.builder = new ImageViewerBuilder(context, imageIds);
                    adapter.builder.fullscreenEnabled = false;
                    adapter.builder.listener = new n4.n_2(8, adapter);

                    adapter.builder.dismissListener = new p2.i(8, adapter);

                    // indexOf returns -1 when the clicked id is not among the collected URLs.
                    adapter.builder.initialPosition = imageIds.indexOf(imageId);
                    adapter.builder.customView = adapter.overlay;
                    adapter.builder.show();
                }
                return;
            }
        }
    }
}
