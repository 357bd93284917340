/*
 * Gives a ViewPager exactly one page: a new SearchResultsFragment each time the pager instantiates
 * it. The fragment manager's attach returns the view that the pager shows, and isViewFromObject
 * matches pages by that view.
 */
package app.menu;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** The main pager's one page: the search-results grid, a SearchResultsFragment attached through the fragment manager. */
public final class MainPagerAdapter extends PagerAdapter {

    public final FragmentManager fragmentManager;

    public MainPagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final int getCount() {
        return 1;
    }

    @Override
    public final Object instantiateItem(ViewPager pager, int position) {
        // No fragment is reused, so destroying and re-creating the page builds a fresh one.
        SearchResultsFragment fragment = new SearchResultsFragment();
        pager.addView(fragmentManager.attach(fragment, pager));
        return fragment;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return ((SearchResultsFragment) object).mView == view;
    }

    @Override
    public final void destroyItem(ViewPager pager, Object object) {
        SearchResultsFragment fragment = (SearchResultsFragment) object;
        // The view leaves the pager before the fragment is detached, which is instantiateItem in
        // reverse.
        pager.removeView(fragment.mView);
        fragmentManager.detach(fragment);
    }
}
