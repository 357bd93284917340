/** Stand-in for the consent SDK's DoubleCheck provider: a wraps a provider, get() makes the value once. */
package com.google.android.gms.internal.consent_sdk;

public final class d7_2 extends a6_2 {
    private Object instance;

    private d7_2(a6_2 provider) {
        super(0, provider);
    }

    public static d7_2 a(a6_2 provider) {
        return new d7_2(provider);
    }

    @Override
    public synchronized Object get() {
        if (instance == null) {
            instance = ((a6_2) v).get();
        }
        return instance;
    }
}
