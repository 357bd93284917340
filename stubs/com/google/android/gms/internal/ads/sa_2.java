/** Stand-in for Volley's RequestQueue: its fields as the inlined start() and add() use them; delivery on the main thread. */
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class sa_2 {

    public final AtomicInteger a = new AtomicInteger();
    public final HashSet b = new HashSet();
    public final PriorityBlockingQueue c = new PriorityBlockingQueue();
    public final PriorityBlockingQueue d = new PriorityBlockingQueue();
    public final cb e;
    public final a0.i f;
    public final d9.c_2 g = new d9.c_2(new Handler(Looper.getMainLooper()));
    public final d3.f[] h = new d3.f[4];
    public d3.b_2 k;

    public sa_2(cb cache, a0.i network) {
        e = cache;
        f = network;
    }

    /** sendRequestEvent: no event listeners here. */
    public void a() {
    }
}
