/*
 * A ViewPager that copes with multi-finger gestures. It never intercepts events with more than one
 * pointer, so those stay with the child, and it turns IllegalArgumentException from the base touch
 * handling into false. It records the last disallow-intercept request so that multi-touch events
 * are dispatched with interception briefly allowed. A PageChangeListener is registered at
 * construction.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

class MultiTouchViewPager extends ViewPager {

    public boolean disallowIntercept;
    public boolean swipeEnabled = true;

    public MultiTouchViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        PageChangeListener pageChangeListener = new PageChangeListener(0, this);
        // The base listener list may still be null at this point, so it is created before adding.
        if (mOnPageChangeListeners == null) {
            mOnPageChangeListeners = new ArrayList<>();
        }
        mOnPageChangeListeners.add(pageChangeListener);
    }

    @Override
    public final boolean dispatchTouchEvent(final MotionEvent ev) {
        // Let the pager see multi-touch events even while a child disallows interception
        if (ev.getPointerCount() > 1 && disallowIntercept) {
            // Interception is allowed only for this one dispatch and then restored. Both calls
            // pass through the override below, so the recorded flag ends up true again.
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getPointerCount() > 1) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public final void requestDisallowInterceptTouchEvent(final boolean disallowIntercept) {
        // Recording the flag first lets dispatchTouchEvent know whether a child asked the pager to
        // stay out.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

}
