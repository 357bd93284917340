/** Stand-in for WorkManager's stop-work lambda holder (field c = the launcher); compile-only, reached by no job. */
package com.google.android.gms.internal.ads;

public class mq {
    public Object c;
}
