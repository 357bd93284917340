/** Stand-in for AndroidX GridLayoutManager.SpanSizeLookup (R8 moved it here): the span size of each adapter position. */
package androidx.fragment.app;

public abstract class i {

    public i(int unused) {
    }

    /** getSpanSize */
    public abstract int l(int position);
}
