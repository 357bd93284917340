/** Stand-in for Google Mobile Ads' FullScreenContentCallback: a = dismissed, c = failed to show. */
package e5;

public abstract class t_2 {
    public void a() {
    }

    public void c() {
    }
}
