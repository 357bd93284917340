/*
 * Collects viewer options and, in show, builds the full-screen image viewer. That means the
 * ImageViewerLayout with its touch, scale and tap detectors, an ImagePagerAdapter over the image
 * list, a page change listener, and a full-screen dialog holding the layout.
 * ImageViewerKeyListener connects them: it gets the dialog, the layout and this builder, and the
 * page change and dismiss listeners are both built around it. Public fields such as padding,
 * initialPosition and customView are read only when show runs, so they must be set first.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;
import androidx.viewpager.widget.ViewPager;

import com.mivorio.dev298725.app301001.R;
import com.google.android.gms.internal.ads.c5_2;

import app.wallpaper.DelegateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

public final class ImageViewerBuilder {

    public final Context context;
    public final DelegateAdapter imageList;
    public final int[] padding = new int[4]; // left, top, right, bottom
    /**
     * Also decides adapter.zoomEnabled, so turning it off disables zoom on new pages.
     */
    public boolean fullscreenEnabled = true;
    public int initialPosition;
    public PageSelectListener listener;
    public View customView;
    public DismissListener dismissListener;
    public ImageViewerBuilder(Context context, ArrayList list) {
        this.context = context;
        imageList = new DelegateAdapter();
        // The given list is stored as the delegate itself, not copied, so later changes to it show
        // in the viewer.
        imageList.delegate = list;
    }

    public final void show() {
        ImageViewerKeyListener keyListener = new ImageViewerKeyListener();
        keyListener.owner = this;
        ImageViewerLayout viewer = new ImageViewerLayout(this.context);
        // Overwritten a few lines below by fullscreenEnabled.
        viewer.fullscreen = true;
        viewer.dismissible = true;
        View.inflate(viewer.getContext(), R.layout.image_viewer, viewer);
        viewer.backgroundView = viewer.findViewById(R.id.backgroundView);
        viewer.pager = viewer.findViewById(R.id.pager);
        viewer.container = viewer.findViewById(R.id.container);
        DismissTouchListener dismiss = viewer.dismissTouchListener =
                new DismissTouchListener(viewer.findViewById(R.id.dismissView), viewer, viewer);
        viewer.container.setOnTouchListener(dismiss);
        Context context = viewer.getContext();
        viewer.swipeState = new SwipeState(viewer, context);
        viewer.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener());
        viewer.gestureDetector = new p2.i(context, new ImageTapListener(viewer));

        keyListener.viewer = viewer;
        viewer.fullscreen = this.fullscreenEnabled;
        viewer.dismissible = true;
        viewer.keyListener = keyListener;
        View view = this.customView;
        viewer.customView = view;
        // The custom view goes into the container, which also holds the dismiss touch listener.
        if (view != null) viewer.container.addView(view);
        viewer.pager.setPadding(padding[0], padding[1], padding[2], padding[3]);
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        adapter.pageGroups = new SparseArray();
        adapter.savedStates = new SparseArray();
        adapter.context = context;
        DelegateAdapter mImageList = adapter.imageList = this.imageList;
        adapter.activeItems = new HashSet();
        // Zoom follows the fullscreen flag already taken from fullscreenEnabled.
        adapter.zoomEnabled = viewer.fullscreen;
        viewer.adapter = adapter;
        viewer.pager.setAdapter(adapter);
        // The item is set before the page change listener is registered, so no callback fires for
        // it; the selectPage call below reports the first page instead.
        viewer.pager.setCurrentItem(this.initialPosition);

        PageChangeListener pageChangeListener = new PageChangeListener(1, keyListener);
        // The pager's listener list is edited directly: any earlier listener from this viewer is
        // removed, and the list is created if the pager has none yet.
        ArrayList listeners = viewer.pager.mOnPageChangeListeners;
        if (listeners != null) {
            listeners.remove(viewer.pageChangeListener);
        }
        viewer.pageChangeListener = pageChangeListener;
        if (listeners == null) {
            listeners = new ArrayList();
            viewer.pager.mOnPageChangeListeners = listeners;
        }
        listeners.add(pageChangeListener);
        pageChangeListener.selectPage(viewer.pager.getCurrentItem());
        c5_2 dialogBuilder = new c5_2(this.context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        AlertController.AlertParams alertParams = dialogBuilder.P;
        alertParams.mView = viewer;
        alertParams.mOnKeyListener = keyListener;
        // The view and key listener must be in the alert params before create, or the dialog is
        // built without them.
        keyListener.dialog = dialogBuilder.create();
        Window window = keyListener.dialog.getWindow();
        // Throws NullPointerException if the dialog has no window, before any flags are set.
        Objects.requireNonNull(window);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        keyListener.dialog.setOnDismissListener(new ViewerDismissListener(1, keyListener));
        // With an empty list the dialog is still built but never shown, and only a warning is
        // logged.
        if (!((List) mImageList.delegate).isEmpty()) keyListener.dialog.show();
        else Log.w("o", "Images list cannot be empty! Viewer ignored.");
    }
}
