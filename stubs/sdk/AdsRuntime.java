/** Stand-in for Google Mobile Ads' internal settings singleton. */
package sdk;

public class AdsRuntime {
    private static final AdsRuntime INSTANCE = new AdsRuntime();

    public static AdsRuntime getInstance() {
        return INSTANCE;
    }
}
