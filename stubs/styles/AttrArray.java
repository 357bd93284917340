/** Stand-in for AppCompat's TintTypedArray; compile-only, reached by no job. */
package styles;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

public class AttrArray {
    public static AttrArray obtain(Context context, AttributeSet set, int[] attrs) {
        return null;
    }

    public Drawable getDrawable(int index) {
        return null;
    }

    public void recycle() {
    }
}
