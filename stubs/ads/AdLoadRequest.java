/** Stand-in for Google Mobile Ads' AdRequest (e5.g_2 is the same class under its other name). */
package ads;

public class AdLoadRequest {
    public AdLoadRequest(AdLoadOptions options) {
    }
}
