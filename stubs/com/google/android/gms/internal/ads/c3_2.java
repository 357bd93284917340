/** Stand-in for Volley's DefaultRetryPolicy: the timeout only (no retries). */
package com.google.android.gms.internal.ads;

public final class c3_2 {

    public final int timeoutMs;

    public c3_2(int timeoutMs) {
        this.timeoutMs = timeoutMs;
    }
}
