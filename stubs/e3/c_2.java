/** Stand-in for Volley's StringRequest (GET): URL, listeners and the fields the inlined RequestQueue.add uses. */
package e3;

import com.android.volley.Response;

public final class c_2 implements Comparable<c_2> {

    public final String url;
    public final Response.Listener<String> listener;
    public final Response.ErrorListener errorListener;
    /** retry policy */
    public com.google.android.gms.internal.ads.c3_2 D;
    /** request queue */
    public Object A;
    /** sequence */
    public int z;
    /** shouldCache */
    public boolean B = true;

    public c_2(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** addMarker: no event log here. */
    public void a(String marker) {
    }

    @Override
    public int compareTo(c_2 other) {
        return Integer.compare(z, other.z);
    }
}
