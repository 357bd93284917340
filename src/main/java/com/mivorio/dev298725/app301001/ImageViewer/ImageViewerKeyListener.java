package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.DialogInterface;
import android.view.KeyEvent;

import java.util.HashSet;

import androidx.appcompat.app.AlertDialog;

import me.relex.photodraweeview.PhotoDraweeView;

/**
 * Handles keys for the viewer dialog; ImageViewerBuilder.show() fills in the fields.
 */
public final class ImageViewerKeyListener implements DialogInterface.OnKeyListener
{
    public AlertDialog dialog;
    public ImageViewerLayout viewer;
    public ImageViewerBuilder owner;

    // Back resets the zoom of a scaled page, otherwise closes the viewer.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        // Fires once on the back key's release and never for a canceled press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
            ImageViewerLayout viewer = this.viewer;
            ImagePagerAdapter adapter = viewer.adapter;
            int targetPage = viewer.pager.getCurrentItem();

            boolean isScaled = false;
            for (PageItem item : (HashSet<PageItem>) adapter.activeItems) {
                if (item.pageIndex == targetPage) {
                    isScaled = item.isActive;
                    break;
                }
            }

            if (isScaled) {
                for (PageItem item : (HashSet<PageItem>) adapter.activeItems) {
                    if (item.pageIndex == targetPage) {
                        PhotoDraweeView zoomableView = item.zoomableView;
                        zoomableView.mAttacher.setScale(
                                1.0f,
                                zoomableView.getRight() / 2,
                                zoomableView.getBottom() / 2,
                                true);
                        break;
                    }
                }
            } else {
                dialogInterface.cancel();
            }
            return true;
        }
        // Any other key, back key-down included, is left to the dialog's default key handling.
        return false;
    }
}
