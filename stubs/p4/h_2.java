/** Stand-in for Fresco's ImagePipelineConfig. */
package p4;

import android.graphics.Bitmap;

public final class h_2 {
    public final Bitmap.Config bitmapConfig;

    public h_2(g_2 builder) {
        bitmapConfig = builder.a;
    }
}
