package app.listeners;

import android.app.Activity;

import com.mivorio.dev298725.app301001.ImageViewer.ImageOverlayView;
import com.mivorio.dev298725.app301001.ImageViewer.PageSelectListener;
import com.mivorio.dev298725.app301001.R;

import java.util.List;

import app.menu.FavoriteStore;
import app.menu.ImageItem;

/**
 * Page listener of a viewer reopened after a restart: kind 17 from MainActivity, kind 16 from the
 * favourites screen. The overlay takes the page's image (the saved item, a favourite's row, or
 * the URL alone with the same defaults the restore uses), its favourite icon and position.
 */
public final class DownloadListener implements PageSelectListener {
    public final Activity activity;
    public final List<String> imageList;
    public final ImageOverlayView overlay;
    public final FavoriteStore favStore;
    public final int kind;

    public DownloadListener(Activity activity, List<String> imageList, ImageOverlayView overlay, FavoriteStore favStore, int kind) {
        this.activity = activity;
        this.imageList = imageList;
        this.overlay = overlay;
        this.favStore = favStore;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (position < 0 || position >= imageList.size()) return;
        String url = imageList.get(position);
        if (overlay.imageInfo == null || !url.equals(overlay.imageInfo.url)) {
            ImageItem found = new ImageItem(url, "Unknown", "", 0);
            for (ImageItem favourite : favStore.getFavorites()) {
                if (url.equals(favourite.url)) found = favourite;
            }
            overlay.setUrls(found);
        }
        overlay.setFavIcon(favStore.isFavorite(url) ? R.drawable.ic_favorited : R.drawable.ic_favorite);
        overlay.setCurrentScrollPosition(position);
    }
}
