/** Stand-in for Fresco's ImagePipelineConfig and its Builder. */
package com.facebook.imagepipeline.core;

import android.content.Context;
import android.graphics.Bitmap;

public final class ImagePipelineConfig {

    public static final class Builder {
        public Bitmap.Config mBitmapConfig;
        public DownsampleMode mDownsampleMode;

        public Builder(Context context) {
        }
    }

    public final Bitmap.Config bitmapConfig;

    public ImagePipelineConfig(Builder builder) {
        // Only bitmap config kept; downsample mode is dropped.
        bitmapConfig = builder.mBitmapConfig;
    }
}
