/** Stand-in for Fresco's PipelineDraweeControllerFactory (nothing to hold here). */
package com.facebook.drawee.backends.pipeline;

public final class PipelineDraweeControllerFactory {
}
