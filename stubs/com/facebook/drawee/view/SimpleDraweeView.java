/** Stand-in for Fresco's SimpleDraweeView: an ImageView whose controller (d4.f) loads its request through the pipeline stand-in. */
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

public class SimpleDraweeView extends ImageView {
    private AbstractDraweeControllerBuilder controller;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** GenericDraweeView.inflateHierarchy: nothing to set up here. */
    public void c(Context context, AttributeSet attrs) {
    }

    /** SimpleDraweeView.init: nothing to set up here. */
    public void d(Context context, AttributeSet attrs) {
    }

    public AbstractDraweeControllerBuilder getController() {
        return controller;
    }

    /** Loads the controller's request; the bitmap is set on the main thread and its size goes to the controller's listener. */
    public void setController(AbstractDraweeControllerBuilder newController) {
        controller = newController;
        if (newController == null || newController.mImageRequest == null) return;
        newController.pipeline.fetch(newController.mImageRequest.uri, bitmap -> {
            // Results for a replaced controller are dropped, and a null bitmap calls nothing,
            // where Fresco would report onFailure.
            if (controller != newController || bitmap == null) return;
            setImageBitmap(bitmap);
            // Passes the fixed id drawee and a null animatable; Fresco passes the controller's own
            // id.
            if (newController.mControllerListener != null) newController.mControllerListener.onFinalImageSet("drawee", new ImageInfo(bitmap.getWidth(), bitmap.getHeight()), null);
        });
    }

    @Override
    public void setImageURI(Uri uri) {
        PipelineDraweeControllerBuilderSupplier supplier = Fresco.sDraweeControllerBuilderSupplier;
        AbstractDraweeControllerBuilder builder = new PipelineDraweeControllerBuilder(supplier.mContext, supplier.mPipelineDraweeControllerFactory, supplier.mImagePipeline);
        builder.mImageRequest = uri == null ? null : ImageRequestBuilder.newBuilderWithSource(uri).build();
        setImageBitmap(null);
        setController(builder.build());
    }

    public void setImageURI(String uri) {
        setImageURI(uri == null ? null : Uri.parse(uri));
    }
}
