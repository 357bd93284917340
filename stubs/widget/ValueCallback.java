/** Stand-in for a library value callback (onValue); compile-only, reached by no job. */
package widget;

public interface ValueCallback {
    void onValue(Object value);
}
