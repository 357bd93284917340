/** Stand-in for Google Mobile Ads' MobileAds: b = setRequestConfiguration, a = initialize (completes at once). */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class MobileAds {
    public static void b(e5.o_2 configuration) {
    }

    /** The listener is called on the main thread, as the SDK does. */
    public static void a(Context context, final init.InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onInitializationComplete();
            Log.i("Ads", "Mobile Ads initialization complete.");
        });
    }
}
