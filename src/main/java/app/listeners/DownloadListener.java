package app.listeners;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.mivorio.dev298725.app301001.ImageViewer.ImageOverlayView;
import com.mivorio.dev298725.app301001.MainActivity;
import com.mivorio.dev298725.app301001.ImageViewer.PageSelectListener;
import com.mivorio.dev298725.app301001.R;

import java.util.List;

import app.menu.FavoriteStore;
import app.menu.ImageItem;
import app.menu.SearchResultsFragment;

/**
 * Page listener of a viewer reopened after a restart: kind 17 from MainActivity, kind 16 from the
 * favourites screen. The overlay takes the page's image (the saved item, for kind 17 the main grid's
 * item, a favourite's row, or the URL alone with the same defaults the restore uses), its favourite
 * icon and position.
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
            // Kind 17: the main grid's own item, as the grid's page listener (n4.n_2 kind 8) takes it.
            if (kind == 17) {
                for (Fragment fragment : ((MainActivity) activity).getSupportFragmentManager().mFragmentStore.getFragments()) {
                    if (!(fragment instanceof SearchResultsFragment)) continue;
                    for (Object item : ((SearchResultsFragment) fragment).items) {
                        if (item instanceof ImageItem && url.equals(((ImageItem) item).url)) found = (ImageItem) item;
                    }
                }
            }
            overlay.setUrls(found);
        }
        overlay.setFavIcon(favStore.isFavorite(url) ? R.drawable.ic_favorited : R.drawable.ic_favorite);
        overlay.setCurrentScrollPosition(position);
    }
}
