/** Stand-in for Google Mobile Ads' BaseAdView: b = loadAd. */
package e5;

import android.content.Context;

public class k_2 extends ads.BannerAd {
    public k_2(Context context) {
        super(context);
    }

    public void b(g_2 request) {
        load(request);
    }
}
