/** Stand-in for the consent SDK's form holder: a = form factory provider, b = executor, c = form parameters, d = loaded privacy options form. */
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class q_2 {
    public d7_2 a;
    public final Executor b;
    public final AtomicReference<r_2> c = new AtomicReference<>();
    public final AtomicReference<l_2> d = new AtomicReference<>();

    public q_2(Executor b) {
        this.b = b;
    }
}
