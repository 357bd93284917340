/*
 * One recyclable pager page: a PhotoDraweeView plus the state that ImagePagerAdapter and
 * ImageViewerKeyListener read. imageView and zoomableView hold the same view. isLoaded tells
 * whether the pager is currently using it. pageIndex starts at -1, so it matches no page until the
 * item is instantiated.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import me.relex.photodraweeview.OnScaleChangeListener;
import me.relex.photodraweeview.PhotoDraweeView;

public final class PageItem implements OnScaleChangeListener {
    public final ImagePagerAdapter adapter;
    public final PhotoDraweeView imageView;
    public boolean isLoaded;
    public int pageIndex;
    public final PhotoDraweeView zoomableView;
    public int instancePosition;
    public boolean isActive;

    public PageItem(ImagePagerAdapter adapter, PhotoDraweeView imageView) {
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
