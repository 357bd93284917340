/** Stand-in for the old support library's FragmentActivity: an Activity with a support FragmentManager and LoaderManager. */
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
	private FragmentManager fragments;
	private LoaderManager loaders;

	public FragmentManager getSupportFragmentManager() {
		if (fragments == null) {
			fragments = new FragmentManager(this);
		}
		return fragments;
	}

	public LoaderManager getSupportLoaderManager() {
		if (loaders == null) {
			loaders = new LoaderManager();
		}
		return loaders;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loaders != null) {
			loaders.destroy();
		}
	}
}
