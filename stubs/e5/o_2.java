/** Stand-in for Google Mobile Ads' RequestConfiguration (test device ids). */
package e5;

import java.util.List;

public class o_2 {
    public o_2(List<String> testDeviceIds) {
    }
}
