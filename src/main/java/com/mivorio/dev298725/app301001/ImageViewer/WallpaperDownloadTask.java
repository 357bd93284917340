/*
 * Streams an image from a URL straight into WallpaperManager, then reports back through the
 * overlay's main handler. It must run off the main thread because it opens a network connection.
 * On success it posts a MultiTaskRunnable with the dialog. On IOException or OutOfMemoryError it
 * posts an OverlayTask with the progress bar and button.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.os.Handler;
import android.widget.ProgressBar;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class WallpaperDownloadTask implements Runnable {
    public final ImageOverlayView owner;
    public final String imageUrl;
    public final int wallpaperTarget;
    public final Dialog dialog;
    public final ProgressBar progressBar;
    public final FloatingActionButton fab;

    public WallpaperDownloadTask(ImageOverlayView view, String url, int target,
                                 Dialog dialog, ProgressBar progressBar, FloatingActionButton fab) {
        this.owner = view;
        this.imageUrl = url;
        this.wallpaperTarget = target;
        this.dialog = dialog;
        this.progressBar = progressBar;
        this.fab = fab;
    }

    @Override
    public final void run() {
        ImageOverlayView view = owner;
        Handler handler = view.mainHandler;
        InputStream in;
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            in = connection.getInputStream();
            WallpaperManager wallpaperManager = WallpaperManager.getInstance(view.context);
            int target;
            // Example: target 3 gives FLAG_LOCK, and target 1 falls to the default and gives
            // FLAG_SYSTEM | FLAG_LOCK.
            switch (wallpaperTarget) {
                case 2:
                    target = WallpaperManager.FLAG_SYSTEM;
                    break;

                case 3:
                    target = WallpaperManager.FLAG_LOCK;
                    break;

                default:
                    target = WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
                    break;
            }
            // This setStream overload with screen flags needs API 24. The null crop hint uses the
            // whole image, and true allows the wallpaper to be backed up.
            wallpaperManager.setStream(in, null, true, target);
            in.close();
            connection.disconnect();
            // The success post happens only after the stream is closed and the connection
            // released.
            handler.post(new dispatch.MultiTaskRunnable(2, view, dialog));
        } catch (IOException | OutOfMemoryError e) {
            // OutOfMemoryError is caught as well, because a large image is decoded here. Both
            // kinds of failure lead to the same error update on the main thread.
            // Disconnecting also closes the stream.
            if (connection != null) connection.disconnect();
            handler.post(new OverlayTask(view, progressBar, fab, 3));
        }
    }
}
