/** Stand-in for Google Mobile Ads' AdRequest. */
package e5;

public class g_2 extends ads.AdLoadRequest {
    public g_2(f options) {
        super(options);
    }
}
