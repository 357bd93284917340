/** Stand-in for Google Mobile Ads' AdRequest.Builder. */
package e5;

public class f extends ads.AdLoadOptions {
    public f(int kind) {
        super(kind);
    }
}
