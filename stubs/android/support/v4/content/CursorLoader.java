/** Stand-in for the old support library's CursorLoader: queries the resolver on a background thread, delivers on the main thread. */
package android.support.v4.content;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/**
 * Each startLoading queries anew; the library reuses its held cursor, closes replaced ones and
 * reloads when the content changes.
 */
public class CursorLoader extends Loader<Cursor> {
	private final Context context;
	private final Uri uri;
	private final String[] projection;
	private final String selection;
	private final String[] selectionArgs;
	private Cursor cursor;

	public CursorLoader(Context context, Uri uri, String[] projection, String selection, String[] selectionArgs) {
		this.context = context.getApplicationContext();
		this.uri = uri;
		this.projection = projection;
		this.selection = selection;
		this.selectionArgs = selectionArgs;
	}

	@Override
	protected void onStartLoading() {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			final Cursor c = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (c != null) {
				c.getCount();
			}
			main.post(() -> {
				if (isReset()) {
					if (c != null) {
						c.close();
					}
					return;
				}
				cursor = c;
				deliverResult(c);
			});
		}).start();
	}

	@Override
	protected void onReset() {
		if (cursor != null) {
			cursor.close();
		}
		cursor = null;
	}
}
