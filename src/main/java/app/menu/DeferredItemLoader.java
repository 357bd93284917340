package app.menu;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.mivorio.dev298725.app301001.HelperActivity;
import com.mivorio.dev298725.app301001.AppUtils;

import java.util.List;

/**
 * Ad callback that, on both events, hands the offset and item list back to its owner.
 * kind 0: a HelperActivity, any other kind: a SearchResultsFragment.
 */
public final class DeferredItemLoader extends AdListener {

    public final int kind;
    public final Object source;
    public final int offset;
    public final List items;

    /**
     * Source must match kind: a HelperActivity for 0, a SearchResultsFragment otherwise, or the
     * casts below throw ClassCastException.
     */
    public DeferredItemLoader(Object source, int offset, List items, int kind) {
        super();
        this.kind = kind;
        this.source = source;
        this.offset = offset;
        this.items = items;
    }

    /**
     * The visibleRange argument is not read; this does the same work as refreshItems.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError visibleRange) {
        switch (kind) {
            case 0:
                HelperActivity helperActivity = (HelperActivity) source;
                // The position passed on is offset plus AppUtils.adInterval(...), both here and in
                // refreshItems.
                helperActivity.loadAdsFrom(offset + AppUtils.adInterval(helperActivity), items);
                break;
            default:
                SearchResultsFragment fragment = (SearchResultsFragment) source;
                fragment.loadAdAt(offset + AppUtils.adInterval(fragment.context), items);
                break;
        }
    }

    /**
     * Identical to loadItems, so either event triggers the same load from the same position.
     */
    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 0:
                HelperActivity helperActivity = (HelperActivity) source;
                helperActivity.loadAdsFrom(offset + AppUtils.adInterval(helperActivity), items);
                break;
            default:
                SearchResultsFragment fragment = (SearchResultsFragment) source;
                fragment.loadAdAt(offset + AppUtils.adInterval(fragment.context), items);
                break;
        }
    }
}
