/** Stand-in for the consent SDK's merged class: (Activity, listener) = form-loaded listener that shows the form; (provider, client) = form client provider. */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import passwordtoggle.c0_2;

public final class p_2 {
    public final Object first;
    public final Object second;

    public p_2(Activity activity, gallery.ConsentFormDismissListener onDismissed) {
        this.first = activity;
        this.second = onDismissed;
    }

    public p_2(d7_2 webView, l5.o_2 client) {
        this.first = webView;
        this.second = client;
    }

    public void a(l_2 form) {
        form.show((Activity) first, (c0_2) second);
    }
}
