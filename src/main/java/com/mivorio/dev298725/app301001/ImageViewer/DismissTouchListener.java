/*
 * Tracks a vertical drag from the touch-down point, moves dismissView by it, and reports each
 * offset with the threshold to the layout. On release or cancel it either calls the dismiss
 * callback or resets the offset to zero.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.view.MotionEvent;
import android.view.View;

/**
 * Swipe to dismiss: drags dismissView vertically; released past a quarter of its height it closes
 * the viewer, otherwise it springs back.
 */
public final class DismissTouchListener implements View.OnTouchListener {
    public final View dismissView;
    public final DismissListener dismissCallback;
    public final ImageViewerLayout moveCallback;
    private float startY;

    public DismissTouchListener(View dismissView, DismissListener dismissCallback, ImageViewerLayout moveCallback) {
        this.dismissView = dismissView;
        this.dismissCallback = dismissCallback;
        this.moveCallback = moveCallback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The threshold is a quarter of the height in whole pixels. An 800-pixel view gives 200,
        // so a release at 250 dismisses and a release at 150 springs back.
        int limit = dismissView.getHeight() / 4;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                // Consuming the down event is what lets the view receive the following move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = event.getY() - startY;
                dismissView.setTranslationY(translation);
                moveCallback.onViewMove(translation, limit);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (Math.abs(dismissView.getTranslationY()) > limit) {
                    dismissCallback.onDismiss();
                } else {
                    dismissView.setTranslationY(0f);
                    moveCallback.onViewMove(0f, limit);
                }
                return true;
        }
        return false;
    }
}
