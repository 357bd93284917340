/** Stand-in for a Google Mobile Ads internal helper: n = screen height in dp for an orientation (0 current, 1 portrait, 2 landscape), or -1. */
package p5;

import android.content.Context;
import android.util.DisplayMetrics;

public class d_2 {
    public static int n(Context context, int orientation) {
        if (context == null) {
            return -1;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        if (metrics.density <= 0) {
            return -1;
        }
        int height = metrics.heightPixels;
        if (orientation == 1) {
            height = Math.max(metrics.widthPixels, metrics.heightPixels);
        } else if (orientation == 2) {
            height = Math.min(metrics.widthPixels, metrics.heightPixels);
        }
        return Math.round(height / metrics.density);
    }
}
