/** Stand-in for the old support library's Loader (obfuscated name e): n is the loader id; results go to the registered listener. */
package android.support.v4.content;

public class e<D> {
	public interface OnLoadCompleteListener<D> {
		void onLoadComplete(e<D> loader, D data);
	}

	public int n;
	private OnLoadCompleteListener<D> listener;

	public void registerListener(int id, OnLoadCompleteListener<D> l) {
		n = id;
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
