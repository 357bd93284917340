/** Stand-in for the consent SDK's ConsentInformation: privacy options status 2 is not required, 3 required. */
package com.google.android.gms.internal.consent_sdk;

public final class a3_2 {
    /** Set by a test's own call: the next consent info update finds consent and privacy options required. */
    public static boolean required;

    public final Object lock = new Object();
    public final Object retryLock = new Object();
    public final c_2 component;
    public final q_2 forms;
    public final b0_2 timings;
    public boolean infoUpdateCalled;
    public boolean retryInProgress;
    public consent.RequestParameters requestParameters;
    /** Consent status: 0 unknown, 1 not required, 2 required, 3 obtained. */
    public int status;
    /** Privacy options status: 1 unknown, 2 not required, 3 required. */
    public int privacy = 1;

    public a3_2(c_2 component, q_2 forms, b0_2 timings) {
        this.component = component;
        this.forms = forms;
        this.timings = timings;
    }

    public boolean canRequestAds() {
        return status == 1 || status == 3;
    }

    public int getPrivacyOptionsRequirementStatus() {
        return privacy;
    }

    public boolean consentInfoUpdateHasBeenCalled() {
        synchronized (lock) {
            return infoUpdateCalled;
        }
    }
}
