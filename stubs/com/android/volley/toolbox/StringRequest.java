/** Stand-in for Volley's StringRequest (GET): URL, listeners and the fields the inlined RequestQueue.add uses. */
package com.android.volley.toolbox;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

public final class StringRequest implements Comparable<StringRequest> {

    public final String url;
    public final Response.Listener<String> listener;
    public final Response.ErrorListener errorListener;
    public DefaultRetryPolicy mRetryPolicy;
    public Object mRequestQueue;
    public int mSequence;
    public boolean mShouldCache = true;

    public StringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /** No event log here. */
    public void addMarker(String marker) {
    }

    @Override
    public int compareTo(StringRequest other) {
        // Orders by sequence alone; Volley's Request compares priority first.
        return Integer.compare(mSequence, other.mSequence);
    }
}
