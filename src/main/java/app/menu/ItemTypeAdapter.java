package app.menu;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.ads.AdView;
import com.mivorio.dev298725.app301001.HelperActivity;

/**
 * Maps a list position to a value: 1 for image items and the configured
 * default for other entries.
 * kind 0 reads the items of a HelperActivity, any other kind those of a SearchResultsFragment.
 */
public final class ItemTypeAdapter extends GridLayoutManager.SpanSizeLookup {

    public final int kind;
    public final Object source;
    public final int defaultViewType;

    public ItemTypeAdapter(int defaultViewType, int kind, Object source) {
        super(8);
        this.kind = kind;
        this.source = source;
        this.defaultViewType = defaultViewType;
    }

    /**
     * Returns 1 for image items and defaultViewType for the other known entries.
     */
    @Override
    public final int getSpanSize(int position) {
        switch (kind) {
            case 0: {
                Object item = ((HelperActivity) source).items.get(position);
                // With kind 0 every item that is not an ImageItem, including null, gets
                // defaultViewType.
                return item instanceof ImageItem ? 1 : defaultViewType;
            }
            default: {
                Object current = ((SearchResultsFragment) source).items.get(position);
                // With any other kind only BannerAd, String and MessageItem get defaultViewType;
                // everything else, including null and unknown types, returns 1.
                if (!(current instanceof ImageItem)) {
                    if (current instanceof AdView || current instanceof String || current instanceof MessageItem) {
                        return defaultViewType;
                    }
                }
                return 1;
            }
        }
    }
}
