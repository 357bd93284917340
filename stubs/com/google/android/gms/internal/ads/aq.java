/** Stand-in for Google Mobile Ads' interstitial ad: b = setFullScreenContentCallback, c = show; never loaded here. */
package com.google.android.gms.internal.ads;

import android.app.Activity;

public class aq extends q5.a_2 {
    public void b(e5.t_2 callback) {
    }

    public void c(Activity activity) {
    }
}
