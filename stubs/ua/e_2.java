/** Stand-in for PhotoDraweeView's OnScaleChangeListener. */
package ua;

public interface e_2 {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
