/*
 * Swipe tracking state for one ImageViewerLayout: the touch-down position, a dragging flag, and
 * the device's scaled touch slop taken from ViewConfiguration when it is built.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.Context;
import android.view.ViewConfiguration;

public final class SwipeState
{

    public final ImageViewerLayout viewer;
    public final int touchSlop;
    public boolean isDragging;
    public float downX;
    public float downY;
    public SwipeState(ImageViewerLayout viewer, Context context) {
        this.viewer = viewer;
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

}
