/** Stand-in for the consent SDK's executor provider; nothing is asked of it here. */
package com.google.android.gms.internal.consent_sdk;

public final class f {
}
