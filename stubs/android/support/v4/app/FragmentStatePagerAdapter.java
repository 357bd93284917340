/** Stand-in for the old support library's FragmentStatePagerAdapter: one fragment per page, its view shown by the pager. */
package android.support.v4.app;

import android.support.v4.view.PagerAdapter;
import android.view.ViewGroup;

public abstract class FragmentStatePagerAdapter extends PagerAdapter {
	private final FragmentManager fm;

	public FragmentStatePagerAdapter(FragmentManager fm) {
		this.fm = fm;
	}

	public abstract Fragment getItem(int position);

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Fragment f = getItem(position);
		fm.add(f, container);
		return f;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		fm.remove((Fragment) object, container);
	}
}
