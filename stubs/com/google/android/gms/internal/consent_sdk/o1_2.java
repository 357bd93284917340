/** Stand-in for the consent SDK's FormError (a() gives the error itself). */
package com.google.android.gms.internal.consent_sdk;

public final class o1_2 extends Exception {
    public final int code;

    public o1_2(String message, int code) {
        super(message);
        this.code = code;
    }

    public o1_2 a() {
        return this;
    }
}
