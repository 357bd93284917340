/** Stand-in for PhotoDraweeView's Attacher: F/E image width/height, D matrix, j = setScale (reports to the scale listener). */
package h3;

import android.graphics.Matrix;
import android.view.View;

public class a_2 {
    public int F = -1;
    public int E = -1;
    public final Matrix D = new Matrix();
    float scale = 1f;
    private final b_2 view;

    public a_2(b_2 view) {
        this.view = view;
    }

    public boolean a() {
        return true;
    }

    public View d() {
        return view;
    }

    public void j(float newScale, float focalX, float focalY, boolean animate) {
        float factor = newScale / scale;
        scale = newScale;
        D.setScale(newScale, newScale, focalX, focalY);
        view.setPivotX(focalX);
        view.setPivotY(focalY);
        view.setScaleX(newScale);
        view.setScaleY(newScale);
        if (view.scaleListener != null) view.scaleListener.onScaleChange(factor, focalX, focalY);
    }
}
