/*
 * Serves four overlay buttons chosen by action. Cases 0 and 1 call the overlay's static
 * showImageDialog and downloadImage, case 2 toggles the current image in the favwalls table, and
 * any other value opens an attribution dialog. Adding stores the image URL, user name and Pixabay
 * URL. Removing deletes by URL, and when the favourites list then comes back empty, automatic
 * wallpaper change is turned off. The favourite icon is swapped to match either way.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.mivorio.dev298725.app301001.R;
import com.google.android.gms.internal.ads.c5_2;
import com.mivorio.dev298725.app301001.AppUtils;

import gallery.FavoritesDbHelper;
import app.menu.ImageItem;

import androidx.appcompat.app.AlertController;
import androidx.work.WorkManager;

public final class FavoriteClickListener implements View.OnClickListener {
    public final int action;
    public final ImageOverlayView owner;

    public FavoriteClickListener(final ImageOverlayView view, final int action) {
        this.action = action;
        this.owner = view;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                ImageOverlayView.showImageDialog(owner);
                return;

            case 1:
                ImageOverlayView.downloadImage(owner);
                return;

            case 2: {
                ImageOverlayView view = owner;
                Context context = view.context;
                // A new helper is made on every click and closed after it. The toggle follows the
                // database lookup by URL, not the icon shown.
                FavoritesDbHelper favoritesDb = new FavoritesDbHelper(context);
                if (favoritesDb.isNotFavorite(view.imageInfo.imageUrl)) {
                    ImageItem imageItem = view.imageInfo;
                    String imgUrl = imageItem.imageUrl;
                    String authorName = imageItem.userName;
                    String pixaUrl = imageItem.pixabayUrl;
                    SQLiteDatabase database = favoritesDb.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("img_url", imgUrl);
                    values.put("user_name", authorName);
                    values.put("pixa_url", pixaUrl);
                    database.insert("favwalls", null, values);
                    view.favButton.setImageResource(R.drawable.ic_favorited);
                } else {
                    String[] delArgs = new String[1];
                    SQLiteDatabase database = favoritesDb.getWritableDatabase();
                    delArgs[0] = String.valueOf(view.imageInfo.imageUrl);
                    database.delete("favwalls", "img_url=?", delArgs);
                    view.favButton.setImageResource(R.drawable.ic_favorite);
                    // This check runs only after a removal; adding a favourite never turns the
                    // feature back on.
                    if (favoritesDb.getFavorites().isEmpty()) {
                        // No favorites left: turn off the automatic wallpaper change
                        AppUtils.saveBoolean("AutoChangeWallpaper", false, context, "sharedpref");
                        // Cancels any work enqueued under the unique name AutoChange, so no
                        // scheduled change runs after the saved flag is off.
                        WorkManager.getInstance(context).cancelUniqueWork("AutoChange");
                    }
                }
                // Reached on both branches, so the helper's database is released whichever way the
                // toggle went.
                favoritesDb.close();
                return;
            }

            default: {
                final ImageOverlayView overlay = owner;
                // The builder's P params are filled directly rather than through setter calls;
                // create() reads them when building the dialog.
                c5_2 builder =
                    new c5_2(overlay.context, R.style.AlertDialogStyle);
                StringBuilder sb;
                // Example: for user name lens42, the title reads "Photo by lens42" and the message
                // "Show more by lens42 at Pixabay.". A null name appears as the text null.
                sb = new StringBuilder("Photo by ");
                sb.append(overlay.imageInfo.userName);

                String title = sb.toString();
                AlertController.AlertParams alertParams = builder.P;
                alertParams.mTitle = title;
                sb = new StringBuilder("Show more by ");
                sb.append(overlay.imageInfo.userName);
                sb.append(" at Pixabay.");
                alertParams.mMessage = sb.toString();
                final VisitPixabayListener onVisitPixabayClick =
                    new VisitPixabayListener(overlay);
                alertParams.mPositiveButtonText = "Visit";
                // Visit opens the image's Pixabay page through VisitPixabayListener.
                alertParams.mPositiveButtonListener = onVisitPixabayClick;

                // Set up negative button, the click simply cancels the dialog
                alertParams.mNegativeButtonText = "Cancel";
                alertParams.mNegativeButtonListener = null;
                builder.create().show();
                return;
            }
        }
    }
}
