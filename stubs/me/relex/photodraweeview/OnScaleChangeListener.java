/** Stand-in for PhotoDraweeView's OnScaleChangeListener. */
package me.relex.photodraweeview;

public interface OnScaleChangeListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
