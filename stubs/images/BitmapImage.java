/** Stand-in for Fresco's DefaultCloseableStaticBitmap; compile-only, reached by no job. */
package images;

import android.graphics.Bitmap;

public class BitmapImage extends StillImage {
    public Bitmap bitmap;
    public int rotationAngle;
    public int exifOrientation;
}
