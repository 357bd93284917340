/** Stand-in for the old support library's Loader: results go to the registered listener. */
package android.support.v4.content;

/**
 * Reset here only means no listener is registered; the library keeps started and reset states
 * apart from its listener.
 */
public class Loader<D> {
	public interface OnLoadCompleteListener<D> {
		void onLoadComplete(Loader<D> loader, D data);
	}

	public int mId;
	private OnLoadCompleteListener<D> listener;

	public void registerListener(int id, OnLoadCompleteListener<D> l) {
		mId = id;
		listener = l;
	}

	public final void startLoading() {
		onStartLoading();
	}

	public final void reset() {
		listener = null;
		onReset();
	}

	public final boolean isReset() {
		return listener == null;
	}

	public void deliverResult(D data) {
		if (listener != null) {
			listener.onLoadComplete(this, data);
		}
	}

	protected void onStartLoading() {
	}

	protected void onReset() {
	}
}
