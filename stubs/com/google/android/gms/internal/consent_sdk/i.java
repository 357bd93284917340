/** Stand-in for the consent SDK's runnable that loads the next privacy options form into its holder. */
package com.google.android.gms.internal.consent_sdk;

public final class i implements Runnable {
    public final q_2 forms;

    public i(int kind, q_2 forms) {
        this.forms = forms;
    }

    @Override
    public void run() {
        forms.loadedForm.set(new l_2());
    }
}
