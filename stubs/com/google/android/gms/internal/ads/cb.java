/** Stand-in for Volley's DiskBasedCache: keeps nothing, so every request goes to the network. */
package com.google.android.gms.internal.ads;

public final class cb {

    public final a0.i directory;

    public cb(a0.i directory) {
        this.directory = directory;
    }
}
