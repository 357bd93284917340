/** Stand-in for the zoomable drawee (PhotoDraweeView): its attacher holds the scale. */
package me.relex.photodraweeview;

import android.content.Context;

import com.facebook.drawee.view.SimpleDraweeView;

public class PhotoDraweeView extends SimpleDraweeView {
    public Attacher mAttacher;
    OnScaleChangeListener scaleListener;

    /**
     * Leaves mAttacher null, unlike the library, which creates its Attacher here.
     */
    public PhotoDraweeView(Context context) {
        super(context);
    }

    public void setOnScaleChangeListener(OnScaleChangeListener listener) {
        scaleListener = listener;
    }

    public float getScale() {
        return mAttacher == null ? 1f : mAttacher.scale;
    }
}
