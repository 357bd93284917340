/** Stand-in for the consent SDK's ConsentInformation: a = canRequestAds, b = privacy options status (2 not required, 3 required), c = info update called. */
package com.google.android.gms.internal.consent_sdk;

public final class a3_2 {
    /** Set by a test's own call: the next consent info update finds consent and privacy options required. */
    public static boolean required;

    public final Object d = new Object();
    public final Object e = new Object();
    public final c_2 b;
    public final q_2 c;
    public final b0_2 f;
    public boolean g;
    public boolean h;
    public consent.RequestParameters i;
    /** Consent status: 0 unknown, 1 not required, 2 required, 3 obtained. */
    public int status;
    /** Privacy options status: 1 unknown, 2 not required, 3 required. */
    public int privacy = 1;

    public a3_2(c_2 b, q_2 c, b0_2 f) {
        this.b = b;
        this.c = c;
        this.f = f;
    }

    public boolean a() {
        return status == 1 || status == 3;
    }

    public int b() {
        return privacy;
    }

    public boolean c() {
        synchronized (d) {
            return g;
        }
    }
}
