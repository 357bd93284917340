/** Stand-in for the consent SDK's wrapper of a form-dismissed listener. */
package gallery;

public final class ConsentFormDismissListener implements passwordtoggle.c0_2 {
    public final passwordtoggle.c0_2 listener;

    public ConsentFormDismissListener(passwordtoggle.c0_2 listener) {
        this.listener = listener;
    }

    @Override
    public void a(com.google.android.gms.internal.consent_sdk.o1_2 error) {
        listener.a(error);
    }
}
