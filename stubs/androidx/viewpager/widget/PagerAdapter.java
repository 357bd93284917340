/** Stand-in for AndroidX PagerAdapter; instantiateItem adds the page view to the pager. */
package androidx.viewpager.widget;

import android.os.Parcelable;
import android.view.View;

public abstract class PagerAdapter {
    public abstract int getCount();

    /**
     * Takes no page object, unlike AndroidX; -1 still means unchanged.
     */
    public int getItemPosition() {
        return -1;
    }

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void destroyItem(ViewPager pager, Object object);

    public abstract Object instantiateItem(ViewPager pager, int position);

    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    public Parcelable saveState() {
        return null;
    }
}
