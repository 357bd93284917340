/** Stand-in for Play's ReviewInfo: v = no review screen is needed, u = the screen's confirmation intent. */
package f8;

import android.os.Parcelable;

public final class b_2 {

    public final boolean v;
    public final Parcelable u;

    public b_2(boolean v, Parcelable u) {
        this.v = v;
        this.u = u;
    }
}
