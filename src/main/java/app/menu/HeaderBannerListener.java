package app.menu;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.mivorio.dev298725.app301001.MainActivity;

/**
 * Listener of the drawer header's banner: once an ad has loaded, the banner goes into the header's
 * ad layout. When no ad is served the header stays empty.
 */
public final class HeaderBannerListener extends AdListener {
    public final MainActivity activity;
    public final AdView adView;
    public final ConstraintLayout adLayout;

    public HeaderBannerListener(MainActivity activity, AdView adView, ConstraintLayout adLayout) {
        this.activity = activity;
        this.adView = adView;
        this.adLayout = adLayout;
    }

    @Override
    public final void onAdLoaded() {
        // A refreshed ad is already in place.
        if (adView.getParent() == null) {
            adLayout.addView(adView);
        }
    }
}
