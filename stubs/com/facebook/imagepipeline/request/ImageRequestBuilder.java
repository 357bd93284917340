/** Stand-in for Fresco's ImageRequestBuilder. */
package com.facebook.imagepipeline.request;

import android.net.Uri;

import com.facebook.imagepipeline.common.RotationOptions;

public final class ImageRequestBuilder {
    private final Uri uri;
    public RotationOptions mRotationOptions;

    private ImageRequestBuilder(Uri uri) {
        this.uri = uri;
    }

    public static ImageRequestBuilder newBuilderWithSource(Uri uri) {
        return new ImageRequestBuilder(uri);
    }

    public ImageRequest build() {
        // This stub drops mRotationOptions, while Fresco's build copies the builder's rotation
        // options into the request.
        return new ImageRequest(uri);
    }
}
