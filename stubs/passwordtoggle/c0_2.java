/** Stand-in for the consent SDK's OnConsentFormDismissedListener (also its update failure listener): null = no error. */
package passwordtoggle;

public interface c0_2 {
    void a(com.google.android.gms.internal.consent_sdk.o1_2 error);
}
