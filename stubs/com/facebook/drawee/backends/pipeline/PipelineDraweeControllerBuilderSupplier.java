/** Stand-in for Fresco's PipelineDraweeControllerBuilderSupplier. */
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;

/**
 * Lacks Fresco's get(), which returns a new controller builder.
 */
public final class PipelineDraweeControllerBuilderSupplier {
    public final Context mContext;
    public final PipelineDraweeControllerFactory mPipelineDraweeControllerFactory;
    public final ImagePipeline mImagePipeline;

    public PipelineDraweeControllerBuilderSupplier(Context context, PipelineDraweeControllerFactory factory, ImagePipeline pipeline) {
        mContext = context;
        mPipelineDraweeControllerFactory = factory;
        mImagePipeline = pipeline;
    }
}
