/*
 * Fresco controller listener that, once a page's final image is set, copies its width and height
 * into the PhotoDraweeView's Attacher. It then resets the zoom matrix, rechecks the matrix bounds
 * and redraws the view so the new size takes effect. A null image info is ignored. The reset is
 * skipped only when both dimensions are -1; if either one is known, the matrix is reset.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.graphics.drawable.Animatable;
import android.view.View;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

import me.relex.photodraweeview.Attacher;
import me.relex.photodraweeview.PhotoDraweeView;

public final class ImageSetListener extends BaseControllerListener {
    public final PhotoDraweeView zoomableView;

    public ImageSetListener(PhotoDraweeView mZoomableView) {
        this.zoomableView = mZoomableView;
    }

    @Override
    public final void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
        ImageInfo resultImage = (ImageInfo) imageInfo;
        if (resultImage != null) {
            int imageWidth = resultImage.getWidth();
            int imageHeight = resultImage.getHeight();
            PhotoDraweeView zoomableViewL = this.zoomableView;
            Attacher zoomableViewAttacher = zoomableViewL.mAttacher;
            zoomableViewAttacher.mImageInfoWidth = imageWidth;
            zoomableViewAttacher.mImageInfoHeight = imageHeight;
            if (imageWidth != -1 || imageHeight != -1) {
                zoomableViewAttacher.mMatrix.reset();
                zoomableViewAttacher.checkMatrixBounds();
                View imageView = zoomableViewAttacher.getDraweeView();
                if (imageView != null) {
                    imageView.invalidate();
                }
            }
        }
    }
}
