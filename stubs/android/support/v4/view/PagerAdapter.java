/** Stand-in for the old support library's PagerAdapter: the pages a ViewPager shows. */
package android.support.v4.view;

import android.view.ViewGroup;

public abstract class PagerAdapter {
	ViewPager pager;

	public abstract int getCount();

	public abstract Object instantiateItem(ViewGroup container, int position);

	public abstract void destroyItem(ViewGroup container, int position, Object object);

	public void notifyDataSetChanged() {
		if (pager != null) {
			pager.dataSetChanged();
		}
	}
}
