/** Stand-in for Fresco's OrientedDrawable; compile-only, reached by no job. */
package orientation;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.DrawableWrapper;

public class RotatedDrawable extends DrawableWrapper {
    public RotatedDrawable(BitmapDrawable drawable, int rotationAngle, int exifOrientation) {
        super(drawable);
    }
}
