/** Stand-in for Google Mobile Ads' AdListener: loadItems = onAdFailedToLoad, refreshItems = onAdLoaded. */
package ads;

public class AdCallback {
    public AdCallback() {
    }

    public void loadItems(AdLoadError error) {
    }

    public void refreshItems() {
    }
}
