/** Stand-in for the consent SDK's form parameters (present when a form is available). */
package com.google.android.gms.internal.consent_sdk;

public final class r_2 {
}
