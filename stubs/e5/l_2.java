/** Stand-in for Google Mobile Ads' LoadAdError. */
package e5;

public class l_2 extends ads.AdLoadError {
    public l_2(int code, String message) {
        super(code, message);
    }
}
