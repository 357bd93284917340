/** Stand-in for Google Mobile Ads' VersionInfo: major.minor.micro. */
package com.google.android.gms.ads;

public class VersionInfo {
    /**
     * This stub exposes public fields, while the SDK's VersionInfo has getMajorVersion,
     * getMinorVersion and getMicroVersion.
     */
    public final int major;
    public final int minor;
    public final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + micro;
    }
}
