/** Stand-in for Google Mobile Ads' AdRequest.Builder (e5.f is the same class under its other name). */
package ads;

public class AdLoadOptions {
    public AdLoadOptions(int kind) {
    }
}
