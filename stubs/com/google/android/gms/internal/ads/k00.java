/** Stand-in for a Google Mobile Ads internal callback (i(String, int, String, boolean)); compile-only, reached by no job. */
package com.google.android.gms.internal.ads;

public interface k00 {
    void i(String label, int code, String detail, boolean flag);
}
