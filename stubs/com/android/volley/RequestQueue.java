/** Stand-in for Volley's RequestQueue: its fields as the inlined start() and add() use them; delivery on the main thread. */
package com.android.volley;

import com.android.volley.toolbox.DiskBasedCache;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public final class RequestQueue {

    public final AtomicInteger mSequenceGenerator = new AtomicInteger();
    public final HashSet mCurrentRequests = new HashSet();
    public final PriorityBlockingQueue mCacheQueue = new PriorityBlockingQueue();
    public final PriorityBlockingQueue mNetworkQueue = new PriorityBlockingQueue();
    public final DiskBasedCache mCache;
    public final a0.i mNetwork;
    public final ExecutorDelivery mDelivery = new ExecutorDelivery(new Handler(Looper.getMainLooper()));
    public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
    public CacheDispatcher mCacheDispatcher;

    public RequestQueue(DiskBasedCache cache, a0.i network) {
        mCache = cache;
        mNetwork = network;
    }

    /** No event listeners here. */
    public void sendRequestEvent() {
    }
}
