/** Stand-in for Volley's Request (delivery state); compile-only, reached by no job. */
package network;

public class Request {
    public final Object lock = new Object();
    public boolean delivered;

    public void addMarker(String tag) {
    }
}
