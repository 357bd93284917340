/*
 * Listens for confirmed single taps in the image viewer; it reads the pager's swipe flag and the
 * viewer's zoom flag, and always returns false, leaving every tap unconsumed.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ImageTapListener extends GestureDetector.SimpleOnGestureListener {

    public final ImageViewerLayout viewer;

    public ImageTapListener(ImageViewerLayout viewerLayout) {
        this.viewer = viewerLayout;
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent)
    {
        if (this.viewer.pager.swipeEnabled) {
            if (this.viewer.zoomEnabled) {
                this.viewer.getClass();
            } else {
                this.viewer.getClass();
            }
        }
        return false;
    }
}
