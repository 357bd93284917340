/*
 * PagerAdapter that shows the image URLs from a DelegateAdapter as zoomable PhotoDraweeView pages
 * loaded through Fresco. Page views are recycled from one PagePool kept under key 0 of pageGroups:
 * destroyItem marks an item unloaded, and instantiateItem reuses the first unloaded one before it
 * creates another. Each page's view hierarchy state is stored by position in savedStates.
 * saveState writes it out under key "r", restoreState reads it back, and it is reapplied when that
 * position is instantiated again. The fields are assigned directly by ImageViewerBuilder.show,
 * which fills them before setting the adapter on the pager.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import recycling.PagePool;
import app.wallpaper.DelegateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilderSupplier;
import com.facebook.drawee.controller.AbstractDraweeControllerBuilder;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import me.relex.photodraweeview.Attacher;
import me.relex.photodraweeview.PhotoDraweeView;

public final class ImagePagerAdapter extends PagerAdapter
{

    public Context context;
    /**
     * Applied to each newly created page view through setEnabled; pages already in the pool keep
     * their earlier setting.
     */
    public boolean zoomEnabled;
    public DelegateAdapter imageList;
    /**
     * Holds every PageItem ever created; destroyItem does not remove items, and
     * ImageViewerKeyListener searches it by pageIndex.
     */
    public HashSet activeItems;
    public SparseArray pageGroups;
    public SparseArray savedStates;

    @Override
    public final int getCount()
    {
        // The delegate is cast to a List, so it must hold one for the count to work.
        return ((List) this.imageList.delegate).size();
    }

    @Override
    public final int getItemPosition()
    {
        // -2 is PagerAdapter.POSITION_NONE.
        return -2;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
        // A page matches only its own view, compared by identity.
        if (!(obj instanceof PageItem) || ((PageItem) obj).imageView != view)
        {
            return false;
        }
        return true;
    }

    @Override
    public final void destroyItem(ViewPager pager, Object obj)
    {
        if (obj instanceof PageItem)
        {
            // The item is marked unloaded but stays in the pool and in activeItems, so the next
            // instantiateItem can reuse its view.
            pager.removeView(((PageItem) obj).imageView);
            ((PageItem) obj).isLoaded = false;
        }
    }

    @Override
    public final Object instantiateItem(ViewPager pager, int position)
    {
        SparseArray sparseArray = pageGroups;
        int key = 0;
        // The pool is created on first use; only key 0 is ever used here.
        if (sparseArray.get(0) == null)
        {
            pageGroups.put(0, new PagePool(this));
        }

        PagePool pageGroup = (PagePool) pageGroups.get(0);
        ArrayList arrayList = pageGroup.items;
        int size = arrayList.size();


        PageItem pageItem;
        // Takes the first unloaded item in the pool. Example: with [A loaded, B unloaded], key 0
        // is skipped and B is reused; if every item is loaded, a new item is appended, so the pool
        // never shrinks.
        while (true) {
            if (key >= size) {
                // Create new PageItem
                ImagePagerAdapter adapter = pageGroup.adapter;
                Context pageContext = adapter.context;
                PhotoDraweeView zoomable = new PhotoDraweeView(pageContext);
                zoomable.c(pageContext, null);
                zoomable.d(pageContext, null);
                Attacher attacher = zoomable.mAttacher;
                // Makes sure the view has an Attacher tied to a view, since ImageSetListener and
                // the key listener use mAttacher directly.
                if (attacher == null || attacher.getDraweeView() == null) {
                    zoomable.mAttacher = new Attacher(zoomable);
                }

                boolean canZoom = adapter.zoomEnabled;
                zoomable.setEnabled(canZoom);
                pageItem = new PageItem(adapter, zoomable);
                adapter.activeItems.add(pageItem);
                arrayList.add(pageItem);
                break;
            }

            PageItem existingItem = (PageItem) arrayList.get(key);
            if (!existingItem.isLoaded) {
                pageItem = existingItem;
                break;
            }
            key ++;
        }

        View view = pageItem.imageView;
        pageItem.isLoaded = true;
        // Both fields take the position: saveState keys saved state by instancePosition, and the
        // back-key handler matches pages by pageIndex.
        pageItem.instancePosition = position;
        pager.addView(view);

        pageItem.pageIndex = position;
        String url = ((List) pageItem.adapter.imageList.delegate).get(position).toString();
        PhotoDraweeView zoomableViewAtt = pageItem.zoomableView;
        PipelineDraweeControllerBuilderSupplier supplier = Fresco.sDraweeControllerBuilderSupplier;
        // The builder is made from Fresco's static supplier, so Fresco must be initialized before
        // any page is created.
        AbstractDraweeControllerBuilder controller = new PipelineDraweeControllerBuilder(supplier.mContext, supplier.mPipelineDraweeControllerFactory, supplier.mImagePipeline);
        if (url != null && !url.isEmpty())
        {
            Uri uri = Uri.parse(url);
            if (uri == null)
            {
                controller.mImageRequest = null;
            }
            else
            {
                ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(uri);
                // Rotation follows the image's orientation when it is rendered.
                requestBuilder.mRotationOptions = RotationOptions.AUTO_ROTATE_AT_RENDER_TIME;
                controller.mImageRequest = requestBuilder.build();
            }
        }
        else
        {
            // This branch is reached only for a null or empty URL, so its test fails and the page
            // gets a controller with no image request.
            Uri uri;
            ImageRequest request;
            if (url != null && url.length() != 0 && (uri = Uri.parse(url)) != null)
            {
                request = ImageRequestBuilder.newBuilderWithSource(uri).build();
            }
            else
            {
                request = null;
            }
            controller.mImageRequest = request;
        }
        // Passing the view's current controller lets a reused page's controller be reused instead
        // of always built from scratch.
        controller.mOldController = zoomableViewAtt.getController();
        controller.mControllerListener = new ImageSetListener(zoomableViewAtt);
        zoomableViewAtt.setController(controller.build());
        // The PageItem itself tracks scale, keeping isActive current for the back-key handler.
        zoomableViewAtt.setOnScaleChangeListener(pageItem);
        // State saved earlier for this position, under key "q", is reapplied to the reused view.
        Parcelable state = (Parcelable) savedStates.get(position);
        if (state instanceof Bundle)
        {
            Bundle bundle = (Bundle) state;
            SparseArray sparse = null;
            if (bundle.containsKey("q"))
            {
                sparse = bundle.getSparseParcelableArray("q");
            }
            if (sparse != null)
            {
                view.restoreHierarchyState(sparse);
            }
        }
        return pageItem;
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader classLoader)
    {
        // A non-Bundle parcelable is ignored and the current savedStates is kept; a Bundle without
        // "r" resets it to an empty array.
        if (parcelable instanceof Bundle)
        {
            Bundle viewerState = (Bundle) parcelable;
            viewerState.setClassLoader(classLoader);
            SparseArray parcelableArray = null;
            if (viewerState.containsKey("r"))
            {
                parcelableArray = viewerState.getSparseParcelableArray("r");
            }
            if (parcelableArray == null)
            {
                parcelableArray = new SparseArray();
            }
            this.savedStates = parcelableArray;
        }
    }

    @Override
    public final Parcelable saveState() {
        Bundle viewerState = new Bundle();
        ArrayList items = new ArrayList();
        SparseArray arrayGroups = pageGroups;
        int loopEnd = arrayGroups.size();
        // Only loaded pages are collected, across every pool, so views the pager is not using are
        // skipped.
        for (int groupIndex = 0; groupIndex < loopEnd; groupIndex++) {
            PagePool pageGroup = (PagePool) arrayGroups.get(arrayGroups.keyAt(groupIndex));
            for (Object item : pageGroup.items) {
                PageItem page = (PageItem) item;
                if (page.isLoaded) {
                    items.add(page);
                }
            }
        }

        for (Object obj : items) {
            PageItem page = (PageItem) obj;
            SparseArray hierarchyState = new SparseArray();
            page.imageView.saveHierarchyState(hierarchyState);
            Bundle pageState = new Bundle();
            pageState.putSparseParcelableArray("q", hierarchyState);
            // Entries for loaded positions are overwritten, while positions not loaded keep
            // whatever state was stored for them earlier.
            savedStates.put(page.instancePosition, pageState);
        }
        viewerState.putSparseParcelableArray("r", savedStates);
        return viewerState;
    }
}
