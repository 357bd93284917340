/** Stand-in for Volley's DiskBasedCache: keeps nothing, so every request goes to the network. */
package com.android.volley.toolbox;

public final class DiskBasedCache {

    public final a0.i directory;

    public DiskBasedCache(a0.i directory) {
        this.directory = directory;
    }
}
