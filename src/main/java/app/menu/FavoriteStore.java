package app.menu;

import android.content.Context;

import gallery.FavoritesDbHelper;

/** The favourites table as the screens read it. */
public final class FavoriteStore extends FavoritesDbHelper {

    public FavoriteStore(Context context) {
        super(context);
    }

    public boolean isFavorite(String url) {
        return !isNotFavorite(url);
    }
}
