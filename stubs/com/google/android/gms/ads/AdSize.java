/** Stand-in for Google Mobile Ads' AdSize; an inline adaptive size carries its maximum height. */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize INVALID = new AdSize(0, 0);

    public boolean adaptive;
    public int inlineMaxHeight;
    public boolean inlineAdaptive;

    public AdSize(int width, int height) {
    }
}
