/** Stand-in for Google Mobile Ads' AdView (BaseAdView): an empty frame whose loads report no fill. */
package ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class BannerAd extends FrameLayout {
    public AdCallback listener;

    public BannerAd(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdCallback listener) {
        this.listener = listener;
    }

    /** No ad is served here: the listener set by the time the post runs hears of no fill. */
    public void load(AdLoadRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.loadItems(new e5.l_2(3, "No fill."));
            }
        });
    }
}
