/** Stand-in for Google Mobile Ads' InterstitialAd: a = load, which reports no fill on the main thread. */
package q5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public abstract class a_2 {
    public static void a(Context context, String adUnitId, e5.g_2 request, final b_2 callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.b(new e5.l_2(3, "No fill.")));
    }
}
