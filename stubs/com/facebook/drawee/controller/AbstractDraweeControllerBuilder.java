/** Stand-in for Fresco's AbstractDraweeControllerBuilder: the builder serves as the controller. */
package com.facebook.drawee.controller;

import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.request.ImageRequest;

public class AbstractDraweeControllerBuilder {
    public ImageRequest mImageRequest;
    public BaseControllerListener mControllerListener;
    public AbstractDraweeControllerBuilder mOldController;
    public ImagePipeline pipeline;

    /**
     * Returns itself; Fresco's build returns a new controller.
     */
    public AbstractDraweeControllerBuilder build() {
        return this;
    }
}
