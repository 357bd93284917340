/** Stand-in for Volley's DefaultRetryPolicy: the timeout only (no retries). */
package com.android.volley;

public final class DefaultRetryPolicy {

    public final int timeoutMs;

    public DefaultRetryPolicy(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
