/** Stand-in for Google Mobile Ads' InterstitialAdLoadCallback: b = onAdFailedToLoad, d = onAdLoaded. */
package q5;

public abstract class b_2 {
    public void b(e5.l_2 error) {
    }

    public void d(Object ad) {
    }
}
