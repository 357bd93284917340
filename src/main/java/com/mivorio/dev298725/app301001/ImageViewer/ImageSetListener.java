package com.mivorio.dev298725.app301001.ImageViewer;

import android.graphics.drawable.Animatable;
import android.view.View;

/**
 * Passes the loaded image's size to the page's zoomable view, so the view can refresh once the
 * image arrives.
 */
public final class ImageSetListener extends d4.g_2 {
    public final h3.b_2 zoomableView;

    public ImageSetListener(h3.b_2 mZoomableView) {
        this.zoomableView = mZoomableView;
    }

    @Override
    public final void d(String id, Object imageInfo, Animatable anim) {
        t4.e_2 resultImage = (t4.e_2) imageInfo;
        // A null result is ignored and nothing is updated.
        if (resultImage != null) {
            int imageWidth = resultImage.getWidth();
            int imageHeight = resultImage.a();
            h3.b_2 zoomableViewL = this.zoomableView;
            h3.a_2 zoomableViewAttacher = zoomableViewL.D;
            zoomableViewAttacher.F = imageWidth;
            zoomableViewAttacher.E = imageHeight;
            // The refresh is skipped only when both sizes are -1.
            if (imageWidth != -1 || imageHeight != -1) {
                zoomableViewAttacher.D.reset();
                zoomableViewAttacher.a();
                View imageView = zoomableViewAttacher.d();
                if (imageView != null) {
                    imageView.invalidate();
                }
            }
        }
    }
}
