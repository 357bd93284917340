/** Stand-in for a Google Mobile Ads internal holder of a listener; compile-only, reached by no job. */
package ads;

public class AdHolder {
    public com.google.android.gms.internal.ads.pz listener;
}
