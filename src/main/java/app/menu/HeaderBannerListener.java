package app.menu;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivorio.dev298725.app301001.MainActivity;

/**
 * Listener of the drawer header's banner: once an ad has loaded, the banner goes into the header's
 * ad layout. When no ad is served the header stays empty.
 */
public final class HeaderBannerListener extends ads.AdCallback {
    public final MainActivity activity;
    public final ads.BannerAd adView;
    public final ConstraintLayout adLayout;

    public HeaderBannerListener(MainActivity activity, ads.BannerAd adView, ConstraintLayout adLayout) {
        this.activity = activity;
        this.adView = adView;
        this.adLayout = adLayout;
    }

    @Override
    public final void refreshItems() {
        // A refreshed ad is already in place.
        if (adView.getParent() == null) {
            adLayout.addView(adView);
        }
    }
}
