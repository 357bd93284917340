/** Stand-in for Fresco's ImagePipeline: fetches over HTTP on a background thread, decodes with BitmapFactory, hands the bitmap (or null) to the main thread. */
package com.facebook.imagepipeline.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

public final class ImagePipeline {
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-pipeline");
        t.setDaemon(true);
        return t;
    });
    private final ImagePipelineConfig config;
    private final Handler main = new Handler(Looper.getMainLooper());

    public ImagePipeline(ImagePipelineConfig config) {
        this.config = config;
    }

    /**
     * No cache, resizing or DataSource here; each call downloads and decodes anew, and any failure
     * yields null.
     */
    public void fetch(Uri uri, Consumer<Bitmap> onResult) {
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(uri.toString()).openStream()) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                if (config.bitmapConfig != null) options.inPreferredConfig = config.bitmapConfig;
                bitmap = BitmapFactory.decodeStream(in, null, options);
            } catch (Exception ignored) {
            }
            Bitmap result = bitmap;
            main.post(() -> onResult.accept(result));
        });
    }
}
