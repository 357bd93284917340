/** Stand-in for the consent SDK's form holder: the form factory provider, the executor, the form parameters and the loaded privacy options form. */
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class q_2 {
    public d7_2 formFactory;
    public final Executor executor;
    public final AtomicReference<r_2> formParameters = new AtomicReference<>();
    public final AtomicReference<l_2> loadedForm = new AtomicReference<>();

    public q_2(Executor b) {
        this.executor = b;
    }
}
