/** Stand-in for AppCompat's ActionBar (plus Fresco's systrace check); compile-only, reached by no job. */
package toolbar;

import android.graphics.drawable.Drawable;

public class BarSupport {
    public static boolean checkTracing() {
        return false;
    }

    public int getDisplayOptions() {
        return 0;
    }

    public void setHomeIndicator(Drawable drawable) {
    }

    public void setHomeDescription(int resId) {
    }
}
