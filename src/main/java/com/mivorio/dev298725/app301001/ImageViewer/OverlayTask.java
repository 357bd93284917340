package com.mivorio.dev298725.app301001.ImageViewer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import passwordtoggle.ImageLoadCallback;

/**
 * Kinds 1 and 2 (on the overlay's executor): download the image at second, decode it no larger
 * than needed and hand the bitmap (null on failure) to third, the crop dialog's loader (1) or the
 * share callback (2). Kind 3 (on the main thread): setting the wallpaper failed, so the dialog's
 * progress bar goes and its apply button comes back.
 */
public final class OverlayTask implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public OverlayTask(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ImageOverlayView overlay = (ImageOverlayView) first;
            ProgressBar progressBar = (ProgressBar) second;
            FloatingActionButton applyButton = (FloatingActionButton) third;
            if (progressBar != null) progressBar.setVisibility(View.GONE);
            if (applyButton != null) applyButton.setVisibility(View.VISIBLE);
            if (overlay.isActivityAlive()) {
                Toast.makeText(overlay.context, "Failed to set wallpaper.", Toast.LENGTH_SHORT).show();
            }
            return;
        }
        Bitmap bitmap = download((String) second);
        if (kind == 1) {
            ((ConsentFormLoader) third).onBitmapLoaded(bitmap);
        } else {
            ((ImageLoadCallback) third).onBitmapLoaded(bitmap);
        }
    }

    private static Bitmap download(String url) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = open(url)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = ImageOverlayView.calculateInSampleSize(options);
            options.inJustDecodeBounds = false;
            try (InputStream in = open(url)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    private static InputStream open(String url) throws java.io.IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.connect();
        return connection.getInputStream();
    }
}
