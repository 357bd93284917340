/** Stand-in for the consent SDK's form factory: u = the component. */
package com.google.android.gms.internal.consent_sdk;

public final class b_2 {
    public final c_2 u;

    public b_2(c_2 u) {
        this.u = u;
    }
}
