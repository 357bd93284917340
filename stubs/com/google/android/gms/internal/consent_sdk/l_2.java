/** Stand-in for the consent SDK's ConsentForm: load succeeds on the main thread; show opens a dialog, and closing it gives consent. */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.app.AlertDialog;

import passwordtoggle.c0_2;

public final class l_2 {
    public boolean n;

    public void load(p_2 onLoaded, a6_2 onFailure) {
        g0_2.a.post(() -> onLoaded.a(this));
    }

    public void show(Activity activity, c0_2 onDismissed) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app shows ads.")
                .setPositiveButton("OK", null)
                .setOnDismissListener(dialog -> {
                    ((a3_2) ((d7_2) c_2.getInstance(activity).informationProvider).get()).status = 3;
                    onDismissed.a(null);
                })
                .show();
    }
}
