/*
 * Keeps favourite images in one SQLite table and answers membership and listing queries against
 * it. Each query opens the database through the helper and closes its cursor by
 * try-with-resources.
 */
package gallery;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.menu.ImageItem;

/** The favourites database: table favwalls (img_url, user_name, pixa_url). */
public class FavoritesDbHelper extends SQLiteOpenHelper {

    public FavoritesDbHelper(Context context) {
        // Schema version 1. onUpgrade does nothing, so raising this number leaves the existing
        // table as it is.
        super(context, "favorites.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The autoincrement id records insertion order. img_url has no unique constraint, so the
        // same URL can appear more than once.
        db.execSQL("CREATE TABLE favwalls (id INTEGER PRIMARY KEY AUTOINCREMENT, img_url TEXT, user_name TEXT, pixa_url TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean isNotFavorite(String url) {
        try (Cursor cursor = getReadableDatabase().query("favwalls", new String[]{"img_url"}, "img_url=?",
                new String[]{String.valueOf(url)}, null, null, null)) {
            return cursor.getCount() == 0;
        }
    }

    /** Favourites in the order they were added. */
    public ArrayList<ImageItem> getFavorites() {
        ArrayList<ImageItem> favorites = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query("favwalls", new String[]{"img_url", "user_name", "pixa_url"},
                null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                // Columns are read by their position in the projection above, and every item gets
                // 0 as its last constructor argument.
                favorites.add(new ImageItem(cursor.getString(0), cursor.getString(1), cursor.getString(2), 0));
            }
        }
        return favorites;
    }
}
