/** Stand-in for the zoomable drawee (PhotoDraweeView): D is its attacher, which holds the scale. */
package h3;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

public class b_2 extends SimpleDraweeView {
    public a_2 D;
    ua.e_2 scaleListener;

    public b_2(Context context) {
        super(context);
    }

    public void setOnScaleChangeListener(ua.e_2 listener) {
        scaleListener = listener;
    }

    public float getScale() {
        return D == null ? 1f : D.scale;
    }
}
