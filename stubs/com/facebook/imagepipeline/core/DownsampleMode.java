/** Stand-in for Fresco's DownsampleMode. */
package com.facebook.imagepipeline.core;

public enum DownsampleMode {
    ALWAYS
}
