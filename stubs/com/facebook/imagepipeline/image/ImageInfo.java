/** Stand-in for Fresco's ImageInfo. */
package com.facebook.imagepipeline.image;

/**
 * A class here, while Fresco's ImageInfo is an interface.
 */
public final class ImageInfo {
    private final int width;
    private final int height;

    public ImageInfo(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
