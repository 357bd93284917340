/** Stand-in for AndroidX GridLayoutManager: span count, span lookup and the scroll anchor its RecyclerView lays out from. */
package androidx.recyclerview.widget;

public class GridLayoutManager {

    /** The span size of each adapter position. */
    public abstract static class SpanSizeLookup {

        public SpanSizeLookup(int unused) {
        }

        public abstract int getSpanSize(int position);
    }

    public final int spanCount;
    public SpanSizeLookup mSpanSizeLookup;
    RecyclerView owner;
    /** Adapter position of the first laid-out row, and that row's top edge (0 or above). */
    int first;
    int offset;

    public GridLayoutManager(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    /** -1 while nothing is laid out. */
    public int findFirstVisibleItemPosition() {
        return owner == null || owner.getChildCount() == 0 ? -1 : first;
    }
}
