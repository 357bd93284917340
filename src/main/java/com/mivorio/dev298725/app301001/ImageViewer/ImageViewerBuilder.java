package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.Context;
import android.util.Log;
import android.util.SparseArray;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.mivorio.dev298725.app301001.R;
import com.google.android.gms.internal.ads.c5_2;

import app.wallpaper.DelegateAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

/**
 * Collects viewer options; show() then builds the layout, pager, adapter and a full-screen dialog
 * from them.
 */
public final class ImageViewerBuilder {

    public final Context context;
    public final DelegateAdapter imageList;
    public final int[] padding = new int[4]; // left, top, right, bottom
    public boolean fullscreenEnabled = true;
    public int initialPosition;
    public PageSelectListener listener;
    public View customView;
    public DismissListener dismissListener;
    /**
     * The list itself is held, not copied, so later changes to it are seen by the pager.
     */
    public ImageViewerBuilder(Context context, ArrayList list) {
        this.context = context;
        DelegateAdapter ySessionKey = new DelegateAdapter();
        ySessionKey.delegate = list;
        imageList = ySessionKey;
    }

    public final void show() {
        ImageViewerKeyListener keyListener = new ImageViewerKeyListener();
        keyListener.owner = this;
        ImageViewerLayout viewer = new ImageViewerLayout(this.context);
        // Placeholder values; fullscreen is overwritten from fullscreenEnabled below.
        viewer.fullscreen = true;
        viewer.dismissible = true;
        View.inflate(viewer.getContext(), R.layout.image_viewer, viewer);
        viewer.backgroundView = viewer.findViewById(R.id.backgroundView);
        viewer.pager = viewer.findViewById(R.id.pager);
        viewer.container = viewer.findViewById(R.id.container);
        View view2 = viewer.findViewById(R.id.dismissView);
        DismissTouchListener dismiss = viewer.dismissTouchListener = new DismissTouchListener(view2, viewer, viewer);
        viewer.container.setOnTouchListener(dismiss);
        Context context3 = viewer.getContext();
        viewer.swipeState = new SwipeState(viewer, context3);
        Context mContext = viewer.getContext();
        ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener();
        viewer.scaleDetector = new ScaleGestureDetector(mContext, scaleListener);
        Context context = viewer.getContext();
        ImageTapListener imageTapListener = new ImageTapListener(viewer);
        viewer.gestureDetector = new p2.i(context, imageTapListener);

        keyListener.viewer = viewer;
        viewer.fullscreen = this.fullscreenEnabled;
        viewer.dismissible = true;
        viewer.keyListener = keyListener;
        View view = this.customView;
        viewer.customView = view;
        if (view != null) viewer.container.addView(view);
        View mPager = keyListener.viewer.pager;
        int[] position = this.padding;
        mPager.setPadding(position[0], position[1], position[2], position[3]);
        ImageViewerLayout viewer2 = keyListener.viewer;
        int position2 = this.initialPosition;
        Context mContext2 = viewer2.getContext();
        // The viewer's fullscreen flag also serves as the adapter's zoom switch, so
        // fullscreenEnabled decides whether pages can zoom.
        boolean zoomEnabled = viewer2.fullscreen;
        ImagePagerAdapter adapter = new ImagePagerAdapter();
        adapter.pageGroups = new SparseArray();
        adapter.savedStates = new SparseArray();
        adapter.context = mContext2;
        DelegateAdapter mImageList = adapter.imageList = this.imageList;
        adapter.activeItems = new HashSet();
        adapter.zoomEnabled = zoomEnabled;
        viewer2.adapter = adapter;
        viewer2.pager.setAdapter(adapter);
        // Must come after setAdapter, because ViewPager ignores a current item set while it has no
        // adapter.
        viewer2.pager.setCurrentItem(position2);

        ImageViewerLayout viewer3 = keyListener.viewer;
        PageChangeListener mPageChangeListener = new PageChangeListener(1, keyListener);
        ViewPager pager = viewer3.pager;
        PageChangeListener oldListener = viewer3.pageChangeListener;
        ArrayList mListeners = pager.mOnPageChangeListeners;
        // The previous page-change listener is removed first, so repeated setup never leaves two
        // registered.
        if (mListeners != null) {
            mListeners.remove(oldListener);
        }
        viewer3.pageChangeListener = mPageChangeListener;
        ViewPager pager2 = viewer3.pager;
        ArrayList mListeners2 = pager2.mOnPageChangeListeners;
        if (mListeners2 == null) {
            mListeners2 = new ArrayList();
            pager2.mOnPageChangeListeners = mListeners2;
        }
        mListeners2.add(mPageChangeListener);
        PageChangeListener pageChangeListener3 = viewer3.pageChangeListener;
        // Registering a listener does not report the page already shown, so the starting page is
        // passed on directly.
        pageChangeListener3.selectPage(viewer3.pager.getCurrentItem());
        c5_2 dialogBuilder = new c5_2(this.context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        ImageViewerKeyListener listener1 = keyListener;
        ImageViewerLayout viewer4 = listener1.viewer;
        AlertController.AlertParams alertParams = dialogBuilder.P;
        alertParams.mView = viewer4;
        final ImageViewerKeyListener listener = keyListener;
        alertParams.mOnKeyListener = listener1;
        AlertDialog alertDialog = dialogBuilder.create();
        keyListener.dialog = alertDialog;
        Window window = keyListener.dialog.getWindow();
        // Fails here rather than at the first window call below.
        Objects.requireNonNull(window);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        keyListener.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        keyListener.dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        AlertDialog dialog = listener.dialog;
        dialog.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        listener.dialog.setOnDismissListener(new ViewerDismissListener(1,listener));
        // The dialog is built either way but shown only for a non-empty list.
        if (!((List) mImageList.delegate).isEmpty()) listener.dialog.show();
        else Log.w("o", "Images list cannot be empty! Viewer ignored.");
    }
}
