/** Stand-in for the old support library's FragmentManager: puts a fragment's view into a container and takes it out. */
package android.support.v4.app;

import android.app.Activity;
import android.view.ViewGroup;

public class FragmentManager {
	private final Activity host;

	FragmentManager(Activity host) {
		this.host = host;
	}

	void add(Fragment f, ViewGroup container) {
		f.activity = host;
		f.view = f.onCreateView(host.getLayoutInflater(), container, null);
		if (f.view != null) {
			container.addView(f.view);
		}
	}

	void remove(Fragment f, ViewGroup container) {
		if (f.view != null) {
			container.removeView(f.view);
		}
		f.view = null;
		f.activity = null;
	}
}
