/** Stand-in for the consent SDK's retry listener: success or failure ends the retry. */
package com.google.android.gms.internal.consent_sdk;

import passwordtoggle.c0_2;

public final class d2_2 implements i8.d_2, c0_2 {
    public final a3_2 information;

    public d2_2(a3_2 information) {
        this.information = information;
    }

    @Override
    public void b() {
        synchronized (information.retryLock) {
            information.retryInProgress = false;
        }
    }

    @Override
    public void a(o1_2 error) {
        b();
    }
}
