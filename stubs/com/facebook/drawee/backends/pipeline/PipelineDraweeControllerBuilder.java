/** Stand-in for Fresco's PipelineDraweeControllerBuilder. */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.core.ImagePipeline;

public final class PipelineDraweeControllerBuilder extends AbstractDraweeControllerBuilder {
    public PipelineDraweeControllerBuilder(Context context, PipelineDraweeControllerFactory factory, ImagePipeline imagePipeline) {
        // Keeps only the pipeline, unlike Fresco's builder.
        pipeline = imagePipeline;
    }
}
