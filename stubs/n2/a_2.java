/** Stand-in for AndroidX PagerAdapter: c count, d item position, f view-is-object, a destroy, e instantiate (adds the page view to the pager), g/h state. */
package n2;

import android.os.Parcelable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class a_2 {
    public abstract int c();

    public int d() {
        return -1;
    }

    public abstract boolean f(View view, Object object);

    public abstract void a(ViewPager pager, Object object);

    public abstract Object e(ViewPager pager, int position);

    public void g(Parcelable state, ClassLoader loader) {
    }

    public Parcelable h() {
        return null;
    }
}
