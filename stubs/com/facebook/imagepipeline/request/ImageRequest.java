/** Stand-in for Fresco's ImageRequest. */
package com.facebook.imagepipeline.request;

import android.net.Uri;

public final class ImageRequest {
    /**
     * Only the source Uri is kept in this stub, while Fresco's request also carries resize,
     * rotation and cache settings.
     */
    public final Uri uri;

    public ImageRequest(Uri uri) {
        this.uri = uri;
    }
}
