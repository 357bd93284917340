/** Stand-in for Google Mobile Ads' OnInitializationCompleteListener (the status argument is dropped). */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete();
}
