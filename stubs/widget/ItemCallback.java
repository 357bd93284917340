/** Stand-in for AndroidX Lifecycle's Observer; compile-only, reached by no job. */
package widget;

public interface ItemCallback {
    void onChanged(Object value);
}
