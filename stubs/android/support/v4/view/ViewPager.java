/** Stand-in for the old support library's ViewPager: shows one page at a time; a(int, boolean) is setCurrentItem, e is OnPageChangeListener. */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
	/** OnPageChangeListener: a(int) state changed, a(int, float) scrolled, b(int) page selected. */
	public interface e {
		void a(int state);

		void a(int position, float positionOffset);

		void b(int position);
	}

	private PagerAdapter adapter;
	private e listener;
	private int current;
	private int shown = -1;
	private Object shownItem;

	public ViewPager(Context context) {
		super(context);
	}

	public ViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Only the current page is kept here. */
	public void setOffscreenPageLimit(int limit) {
	}

	public void setAdapter(PagerAdapter a) {
		removePage();
		adapter = a;
		a.pager = this;
		current = 0;
		dataSetChanged();
	}

	public void setOnPageChangeListener(e l) {
		listener = l;
	}

	public int getCurrentItem() {
		return current;
	}

	public void a(int item, boolean smoothScroll) {
		if (adapter == null || adapter.getCount() <= 0) {
			return;
		}
		item = Math.max(0, Math.min(item, adapter.getCount() - 1));
		boolean changed = item != current;
		current = item;
		if (shown != current) {
			dataSetChanged();
		}
		if (changed && listener != null) {
			listener.b(item);
		}
	}

	void dataSetChanged() {
		removePage();
		int count = adapter.getCount();
		if (count > 0) {
			current = Math.max(0, Math.min(current, count - 1));
			shownItem = adapter.instantiateItem(this, current);
			shown = current;
		}
	}

	private void removePage() {
		if (shownItem != null) {
			adapter.destroyItem(this, shown, shownItem);
		}
		shownItem = null;
		shown = -1;
	}
}
