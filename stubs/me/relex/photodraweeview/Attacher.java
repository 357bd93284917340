/** Stand-in for PhotoDraweeView's Attacher: setScale reports to the scale listener. */
package me.relex.photodraweeview;

import android.graphics.Matrix;
import android.view.View;

public class Attacher {
    public int mImageInfoWidth = -1;
    public int mImageInfoHeight = -1;
    public final Matrix mMatrix = new Matrix();
    float scale = 1f;
    private final PhotoDraweeView view;

    public Attacher(PhotoDraweeView view) {
        this.view = view;
    }

    public boolean checkMatrixBounds() {
        return true;
    }

    public View getDraweeView() {
        return view;
    }

    /**
     * The animate flag is ignored in this stub, unlike the library's Attacher, which animates the
     * zoom when it is true.
     */
    public void setScale(float newScale, float focalX, float focalY, boolean animate) {
        float factor = newScale / scale;
        scale = newScale;
        mMatrix.setScale(newScale, newScale, focalX, focalY);
        view.setPivotX(focalX);
        view.setPivotY(focalY);
        view.setScaleX(newScale);
        view.setScaleY(newScale);
        if (view.scaleListener != null) view.scaleListener.onScaleChange(factor, focalX, focalY);
    }
}
