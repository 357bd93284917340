/** Stand-in for the old support library's LoaderManager: starts a loader and hands its results to the callbacks. */
package android.support.v4.app;

import android.os.Bundle;
import android.support.v4.content.Loader;

import java.util.ArrayList;
import java.util.List;

public class LoaderManager {
	public interface LoaderCallbacks<D> {
		Loader<D> onCreateLoader(int id, Bundle args);

		void onLoadFinished(Loader<D> loader, D data);

		void onLoaderReset(Loader<D> loader);
	}

	private final List<Runnable> resets = new ArrayList<>();

	LoaderManager() {
	}

	/**
	 * Always creates a new loader; the support library reuses one already started under this id.
	 */
	public <D> Loader<D> initLoader(int id, Bundle args, final LoaderCallbacks<D> callback) {
		final Loader<D> loader = callback.onCreateLoader(id, args);
		loader.registerListener(id, callback::onLoadFinished);
		resets.add(() -> {
			callback.onLoaderReset(loader);
			loader.reset();
		});
		loader.startLoading();
		return loader;
	}

	void destroy() {
		for (Runnable r : resets) {
			r.run();
		}
		resets.clear();
	}
}
