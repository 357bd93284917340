/*
 * Routes every touch of the viewer dialog from one place and fades the background during a dismiss
 * drag. A down event resets the per-gesture state, records the start point in the shared
 * SwipeState and offers the event to the overlay first. If the overlay takes it, the rest of that
 * gesture goes only there. Otherwise both detectors see every event, and once the finger passes
 * the touch slop the gesture is locked to either the dismiss listener or the pager until up or
 * cancel. Children get events through dispatchTo, which shifts the coordinates into each child's
 * frame.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Root view of the viewer dialog. It takes every touch itself: a touch that starts on an overlay
 * button goes to the overlay, a vertical drag to the swipe-to-dismiss listener, anything else to
 * the pager.
 */
public final class ImageViewerLayout extends RelativeLayout implements DismissListener {

    public boolean fullscreen;
    public boolean dismissible;
    public View backgroundView;
    public MultiTouchViewPager pager;
    public ViewGroup container;
    public DismissTouchListener dismissTouchListener;
    public SwipeState swipeState;
    public ScaleGestureDetector scaleDetector;
    public p2.i gestureDetector;
    public ImageViewerKeyListener keyListener;
    public View customView;
    public ImagePagerAdapter adapter;
    public PageChangeListener pageChangeListener;
    /** True while the overlay took the current touch. */
    public boolean zoomEnabled;
    /** 0 no direction yet, 1 vertical (dismiss), 2 horizontal (pager). */
    public int direction;
    public boolean wasScaled;

    public ImageViewerLayout(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            direction = 0;
            // wasScaled is read once per gesture, at down, so a page that is zoomed in when the
            // finger lands never starts a dismiss drag, even if it zooms out during the gesture.
            wasScaled = isCurrentPageScaled();
            swipeState.downX = event.getX();
            swipeState.downY = event.getY();
            swipeState.isDragging = false;
            // With no overlay (customView null) zoomEnabled stays false, and the gesture goes on
            // to the detectors, the dismiss listener and the pager.
            zoomEnabled = customView != null && dispatchTo(customView, event);
        } else if (zoomEnabled) {
            dispatchTo(customView, event);
        }
        if (zoomEnabled) {
            // Clearing the flag on up or cancel makes the next down test the overlay again.
            // Returning true keeps every event of this gesture away from the detectors and the
            // pager.
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) zoomEnabled = false;
            return true;
        }
        // Both detectors see each event before routing, whatever direction is chosen later.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (action == MotionEvent.ACTION_DOWN) {
            // The down goes to both targets because the direction is not known yet, so whichever
            // one wins already has its matching down.
            dismissTouchListener.onTouch(container, event);
            dispatchTo(pager, event);
            return true;
        }
        if (direction == 0 && action == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(event.getX() - swipeState.downX);
            float dy = Math.abs(event.getY() - swipeState.downY);
            // Example with touchSlop 8: a move of dx 3, dy 12 passes (12 > 8) and locks to
            // dismiss, if dismissible, unscaled and swipeEnabled all hold. A move of dx 12, dy 3
            // locks to the pager.
            if (Math.max(dx, dy) > swipeState.touchSlop) {
                swipeState.isDragging = true;
                // swipeEnabled is true only while the pager's scroll state is 0, so a vertical
                // drag during a page settle goes to the pager.
                direction = dy > dx && dismissible && !wasScaled && pager.swipeEnabled ? 1 : 2;
            }
        }
        if (direction == 1) {
            dismissTouchListener.onTouch(container, event);
        } else {
            // Until the slop is passed (direction 0), moves go to the pager.
            dispatchTo(pager, event);
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // When the pager owned the gesture, the dismiss listener still gets the up or cancel
            // to close out the down it was given.
            if (direction != 1) dismissTouchListener.onTouch(container, event);
            direction = 0;
            swipeState.isDragging = false;
        }
        return true;
    }

    private boolean isCurrentPageScaled() {
        for (Object item : adapter.activeItems) {
            PageItem page = (PageItem) item;
            // Returns isActive of the first loaded item whose pageIndex is the current page, and
            // false when no item matches.
            if (page.pageIndex == pager.getCurrentItem() && page.isLoaded) return page.isActive;
        }
        return false;
    }

    /** Passes the event to a descendant in that view's own coordinates. */
    private boolean dispatchTo(View view, MotionEvent event) {
        MotionEvent copy = MotionEvent.obtain(event);
        float dx = 0, dy = 0;
        // Adds up each view's offset, minus its scroll, up to this layout. The loop stops at null
        // if the view is not a descendant.
        for (View v = view; v != this && v != null; v = (View) v.getParent()) {
            dx += v.getLeft() - v.getScrollX();
            dy += v.getTop() - v.getScrollY();
        }
        copy.offsetLocation(-dx, -dy);
        // The shifted copy is sent and then recycled, which leaves the original event unchanged
        // for the later steps.
        boolean handled = view.dispatchTouchEvent(copy);
        copy.recycle();
        return handled;
    }

    @Override
    public void onDismiss() {
        // Closes the dialog that keyListener holds, which ends the viewer.
        keyListener.dialog.dismiss();
    }

    /** Fades the background (and the overlay) as the page is dragged towards the limit. */
    public void onViewMove(float translationY, int limit) {
        // Example: limit 1000 and translationY -500 give 1 - 500/1000/2 = 0.75. Alpha reaches 0 at
        // twice the limit and is clamped there, and a limit of 0 or less keeps full opacity.
        float alpha = limit <= 0 ? 1f : Math.max(0f, 1f - Math.abs(translationY) / limit / 2f);
        backgroundView.setAlpha(alpha);
        if (customView != null) customView.setAlpha(alpha);
    }
}
