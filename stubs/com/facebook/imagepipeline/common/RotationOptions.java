/** Stand-in for Fresco's RotationOptions. */
package com.facebook.imagepipeline.common;

public final class RotationOptions {
    public static final RotationOptions AUTO_ROTATE_AT_RENDER_TIME = new RotationOptions();
}
