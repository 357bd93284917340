/*
 * When the dialog's Visit button is pressed, opens the overlay image's Pixabay URL with an
 * ACTION_VIEW intent. If no app can handle it, startActivity throws ActivityNotFoundException,
 * which is not caught here.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class VisitPixabayListener implements DialogInterface.OnClickListener {
    public final ImageOverlayView owner;

    public VisitPixabayListener(ImageOverlayView view) {
        owner = view;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(owner.imageInfo.pixabayUrl));
        owner.context.startActivity(intent);
    }
}
