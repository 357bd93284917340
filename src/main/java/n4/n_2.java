package n4;

import com.mivorio.dev298725.app301001.HelperActivity;
import com.mivorio.dev298725.app301001.ImageViewer.ImageOverlayView;
import com.mivorio.dev298725.app301001.ImageViewer.PageSelectListener;
import com.mivorio.dev298725.app301001.R;

import app.menu.FavoriteStore;
import app.menu.ImageAdapter;
import app.menu.ImageItem;

/**
 * Kind 8: page listener of a viewer opened from a grid (owner ImageAdapter); the overlay follows
 * the page shown. tasks.TaskHolder extends this class and keeps its result in value.
 */
public class n_2 implements PageSelectListener {
    public Object value;
    public final int kind;
    public final Object owner;

    public n_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    protected n_2() {
        this(0, null);
    }

    @Override
    public void onPageSelected(int position) {
        if (kind != 8) return;
        ImageAdapter adapter = (ImageAdapter) owner;
        ImageOverlayView overlay = adapter.overlay;
        // The builder reports the first page even for an empty list.
        if (position < 0 || position >= adapter.imageIds.size()) return;
        Object url = adapter.imageIds.get(position);
        for (Object item : adapter.items) {
            if (item instanceof ImageItem && url.equals(((ImageItem) item).url)) {
                overlay.setUrls((ImageItem) item);
                break;
            }
        }
        boolean favourite = new FavoriteStore(adapter.context).isFavorite((String) url);
        overlay.setFavIcon(favourite ? R.drawable.ic_favorited : R.drawable.ic_favorite);
        overlay.setFullImageList(adapter.imageIds);
        overlay.setCurrentScrollPosition(position);
        overlay.setIsFromFavorites(adapter.context instanceof HelperActivity);
    }
}
