/** Stand-in for Fresco: initialize sets up the controller-builder supplier from the pipeline config. */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public final class Fresco {
    public static PipelineDraweeControllerBuilderSupplier sDraweeControllerBuilderSupplier;

    public static void initialize(Context context, ImagePipelineConfig config) {
        sDraweeControllerBuilderSupplier = new PipelineDraweeControllerBuilderSupplier(context.getApplicationContext(), new PipelineDraweeControllerFactory(), new ImagePipeline(config));
    }
}
