/** Stand-in for the consent SDK's form client; nothing is asked of it here. */
package l5;

import com.google.android.gms.internal.consent_sdk.a6_2;
import com.google.android.gms.internal.consent_sdk.d7_2;

public final class o_2 {
    public o_2(a6_2 application, d7_2 webView, d7_2 handler, com.google.android.gms.internal.consent_sdk.f executor,
               a6_2 consentForm, d7_2 consentState) {
    }
}
