/*
 * Runs one of five follow-ups for an ImageOverlayView, chosen by action. Case 0 shows a
 * shutdown-error toast, and case 1 clears the WALLPAPER_RESTART_PREF preferences. Cases 2, 3 and
 * any other value call the overlay's static hideProgressAndEnable, showDownloadError and
 * showShareError.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final ImageOverlayView owner;

    public ActionRunnable(final ImageOverlayView view, final int action) {
        this.action = action;
        this.owner = view;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ImageOverlayView view = owner;
                // Cases 0 and 1 do nothing when isActivityAlive returns false, so a late post does
                // not touch a finished screen.
                if (view.isActivityAlive()) {
                    Toast.makeText(view.context, "Service shutdown error.", Toast.LENGTH_SHORT)
                         .show();
                }
                return;

            case 1:
                view = owner;
                if (view.isActivityAlive()) {
                    SharedPreferences pref = view.context.getSharedPreferences(
                        "WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE);
                    // clear() removes every key in that preferences file, and apply() writes it
                    // asynchronously.
                    pref.edit().clear().apply();
                }
                return;

            case 2:
                view = owner;
                ImageOverlayView.hideProgressAndEnable(view);
                return;

            case 3:
                view = owner;
                ImageOverlayView.showDownloadError(view);
                return;

            default:
                view = owner;
                ImageOverlayView.showShareError(view);
                return;
        }
    }
}
