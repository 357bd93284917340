/** Stand-in for Google Mobile Ads' AdSize: i = BANNER, k = INVALID, f = max height, e = inline adaptive. */
package e5;

public class h_2 extends ads.AdSize {
    public static final h_2 i = new h_2(320, 50);
    public static final h_2 k = new h_2(0, 0);

    public int f;
    public boolean e;

    public h_2(int width, int height) {
        super(width, height);
    }
}
