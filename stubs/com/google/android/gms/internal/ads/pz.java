/** Stand-in for a Google Mobile Ads internal listener (I0()); compile-only, reached by no job. */
package com.google.android.gms.internal.ads;

public class pz {
    public void I0() {
    }
}
