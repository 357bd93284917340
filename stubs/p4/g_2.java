/** Stand-in for Fresco's ImagePipelineConfig.Builder: a bitmap config, c download option. */
package p4;

import android.content.Context;
import android.graphics.Bitmap;

public final class g_2 {
    public Bitmap.Config a;
    public e_2 c;

    public g_2(Context context) {
    }
}
