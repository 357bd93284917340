/** Stand-in for AndroidX ViewPager: pages side by side one width apart, made by a PagerAdapter, changed by a horizontal drag. */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

public class ViewPager extends ViewGroup {

    /** Page-change listener: scroll state 0 idle, 1 dragging, 2 settling; selectPage = page selected. */
    public interface OnPageChangeListener {
        void onPageScrollStateChanged(int state);
        /**
         * Stands in for onPageSelected; no onPageScrolled exists here, so offsets go unreported.
         */
        void selectPage(int position);
    }

    /**
     * Public raw list with no add method, unlike AndroidX's private list filled by
     * addOnPageChangeListener.
     */
    public ArrayList mOnPageChangeListeners;
    private PagerAdapter adapter;
    private int current;
    private int limit = 1;
    private final SparseArray<Object> pages = new SparseArray<>();
    private final int touchSlop;
    private float downX, downY;
    private boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            for (int i = 0; i < pages.size(); i++) adapter.destroyItem(this, pages.valueAt(i));
        }
        pages.clear();
        adapter = newAdapter;
        current = 0;
        populate();
    }

    public void setOffscreenPageLimit(int pageLimit) {
        limit = Math.max(1, pageLimit);
        populate();
    }

    public int getCurrentItem() {
        return current;
    }

    /** Ignored while there is no adapter; the item is clamped to the pages there are. */
    public void setCurrentItem(int item) {
        if (adapter == null) return;
        item = Math.max(0, Math.min(item, adapter.getCount() - 1));
        boolean changed = item != current;
        current = item;
        // Jumps straight to the page; AndroidX's setCurrentItem(int) scrolls smoothly after first
        // layout.
        populate();
        if (changed && mOnPageChangeListeners != null) {
            for (Object l : new ArrayList<>(mOnPageChangeListeners)) ((OnPageChangeListener) l).selectPage(item);
        }
    }

    private void setScrollState(int state) {
        if (mOnPageChangeListeners == null) return;
        for (Object l : new ArrayList<>(mOnPageChangeListeners)) ((OnPageChangeListener) l).onPageScrollStateChanged(state);
    }

    /**
     * No startUpdate, setPrimaryItem or finishUpdate calls wrap these changes, unlike AndroidX's
     * populate.
     */
    private void populate() {
        if (adapter == null) return;
        int count = adapter.getCount();
        for (int i = pages.size() - 1; i >= 0; i--) {
            int p = pages.keyAt(i);
            if (p < current - limit || p > current + limit || p >= count) {
                adapter.destroyItem(this, pages.valueAt(i));
                pages.removeAt(i);
            }
        }
        for (int p = Math.max(0, current - limit); p <= Math.min(count - 1, current + limit); p++) {
            if (pages.get(p) == null) pages.put(p, adapter.instantiateItem(this, p));
        }
        scrollTo(current * getWidth(), 0);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int w = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        int h = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).measure(w, h);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = 0;
            for (int k = 0; k < pages.size(); k++) {
                if (adapter.isViewFromObject(child, pages.valueAt(k))) position = pages.keyAt(k);
            }
            int left = position * width + getPaddingLeft();
            child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
        }
        if (!dragging) scrollTo(current * width, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dx = Math.abs(ev.getX() - downX);
            if (dx > touchSlop && dx > Math.abs(ev.getY() - downY)) startDrag();
        }
        return dragging;
    }

    private void startDrag() {
        dragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        setScrollState(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (adapter == null) return false;
        int width = getWidth();
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop) startDrag();
                if (dragging) scrollTo((int) Math.max(0, Math.min(current * width - dx, (adapter.getCount() - 1) * width)), 0);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    setScrollState(2);
                    int target = current;
                    // Picks the page by a quarter-width drag alone; AndroidX also weighs fling
                    // velocity.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(dx) > width / 4f) target += dx < 0 ? 1 : -1;
                    setCurrentItem(target);
                    scrollTo(current * width, 0);
                    // Settling ends instantly without animation: state 2 is followed at once by 0.
                    setScrollState(0);
                }
                return true;
        }
        return true;
    }
}
