/** Stand-in for the consent SDK's consent form factory (a provider): get() makes a new form. */
package com.google.android.gms.internal.consent_sdk;

public final class m_2 extends a6_2 {
    public m_2(a6_2 application, d7_2 manager, d7_2 webView, d7_2 consentState, a6_2 formParameters,
               p_2 formClient, d7_2 storage) {
        super(0);
    }

    @Override
    public Object get() {
        return new l_2();
    }
}
