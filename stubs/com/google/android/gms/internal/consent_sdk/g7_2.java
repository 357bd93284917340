/** Stand-in for the consent SDK's consent info update: fails offline; else consent is not required unless a3_2.required. */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import passwordtoggle.c0_2;

public final class g7_2 implements Runnable {
    public final Activity activity;
    public final i8.d_2 success;
    public final c0_2 failure;

    public g7_2(c_2 executorHolder, Activity activity, consent.RequestParameters parameters, i8.d_2 success,
                c0_2 failure, int kind) {
        this.activity = activity;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        // This stub only checks connectivity and reads the static a3_2.required flag, while the
        // consent SDK asks its server whether consent is required.
        NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            failure.a(new o1_2("Error making request.", 2).a());
            return;
        }
        a3_2 information = (a3_2) ((d7_2) c_2.getInstance(activity).informationProvider).get();
        if (a3_2.required) {
            information.status = information.status == 3 ? 3 : 2;
            information.privacy = 3;
            information.forms.formParameters.set(new r_2());
            information.forms.executor.execute(new i(1, information.forms));
        } else {
            information.status = 1;
            information.privacy = 2;
        }
        success.b();
    }
}
