/** Stand-in for Google Mobile Ads' LoadAdError (e5.l_2 is the same class under its other name). */
package ads;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
