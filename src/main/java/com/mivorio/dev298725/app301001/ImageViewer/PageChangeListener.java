package com.mivorio.dev298725.app301001.ImageViewer;

import androidx.viewpager.widget.ViewPager;

/**
 * Kind 0 (owner MultiTouchViewPager): the pager is idle when the scroll state is 0. Kind 1 (owner
 * ImageViewerKeyListener): a selected page goes to the builder's page listener.
 */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final Object owner;

    public PageChangeListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (kind == 0) ((MultiTouchViewPager) owner).swipeEnabled = state == 0;
    }

    @Override
    public void selectPage(int position) {
        if (kind == 1) {
            PageSelectListener listener = ((ImageViewerKeyListener) owner).owner.listener;
            if (listener != null) listener.onPageSelected(position);
        }
    }
}
