/** Stand-in for Google Mobile Ads' RequestConfiguration (test device ids). */
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public RequestConfiguration(List<String> testDeviceIds) {
    }
}
