/** Stand-in for Fresco's BaseControllerListener: d = onFinalImageSet(id, imageInfo, animatable). */
package d4;

import android.graphics.drawable.Animatable;

public class g_2 {
    public void d(String id, Object imageInfo, Animatable animatable) {
    }
}
