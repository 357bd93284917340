/** Stand-in for the same Google Mobile Ads internal helper as p5.d_2 under another name. */
package display;

import android.content.Context;

public class AdWidthHelper {
    public static int screenDimension(Context context, int orientation) {
        return p5.d_2.n(context, orientation);
    }
}
