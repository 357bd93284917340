/** Stand-in for Google Mobile Ads' AdSize (e5.h_2 is the same class under its other name). */
package ads;

public class AdSize {
    public static final AdSize DEFAULT_SIZE = new AdSize(320, 50);
    public static final AdSize FALLBACK_SIZE = new AdSize(0, 0);

    public boolean adaptive;

    public AdSize(int width, int height) {
    }
}
