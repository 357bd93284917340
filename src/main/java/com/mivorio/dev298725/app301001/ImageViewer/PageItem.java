package com.mivorio.dev298725.app301001.ImageViewer;

/**
 * One pooled pager page. pageIndex is -1 until the page is bound, and isLoaded is true while it is
 * attached.
 */
public final class PageItem implements ua.e_2 {
    public final ImagePagerAdapter adapter;
    public final h3.b_2 imageView;
    public boolean isLoaded;
    public int pageIndex;
    public final h3.b_2 zoomableView;
    public int instancePosition;
    public boolean isActive;

    public PageItem(ImagePagerAdapter adapter, h3.b_2 imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
        this.pageIndex = -1;
        this.zoomableView = imageView;
    }

    /** isActive follows the scale: a page is scaled while its zoom is above 1. */
    @Override
    public void onScaleChange(float scaleFactor, float focusX, float focusY) {
        isActive = zoomableView.getScale() > 1f;
    }
}
