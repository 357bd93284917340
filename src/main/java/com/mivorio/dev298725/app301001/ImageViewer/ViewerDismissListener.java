/*
 * Forwards the viewer dialog's dismissal to the builder's listener, reached through the owning
 * ImageViewerKeyListener's owner.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.DialogInterface;

import com.mivorio.dev298725.app301001.ImageViewer.DismissListener;
import com.mivorio.dev298725.app301001.ImageViewer.ImageViewerKeyListener;

/** Dialog dismiss listener; kind 1: the viewer dialog closed, so the builder's dismiss listener runs. */
public final class ViewerDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object owner;

    public ViewerDismissListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Other kinds do nothing, and a null builder listener is skipped, so the dialog can close
        // without one being set.
        if (kind == 1) {
            DismissListener listener = ((ImageViewerKeyListener) owner).owner.dismissListener;
            if (listener != null) listener.onDismiss();
        }
    }
}
