/** Stand-in for AndroidX GridLayoutManager: span count, span lookup K and the scroll anchor its RecyclerView lays out from. */
package androidx.recyclerview.widget;

public class GridLayoutManager {

    public final int spanCount;
    /** mSpanSizeLookup */
    public androidx.fragment.app.i K;
    RecyclerView owner;
    /** Adapter position of the first laid-out row, and that row's top edge (0 or above). */
    int first;
    int offset;

    public GridLayoutManager(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    /** findFirstVisibleItemPosition: -1 while nothing is laid out. */
    public int N0() {
        return owner == null || owner.getChildCount() == 0 ? -1 : first;
    }
}
