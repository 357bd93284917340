/** Stand-in for Volley's CacheDispatcher: the cache keeps nothing, so each request moves on to the network queue. */
package com.android.volley;

import java.util.concurrent.PriorityBlockingQueue;

import com.android.volley.toolbox.DiskBasedCache;

public final class CacheDispatcher extends Thread {

    public final PriorityBlockingQueue cacheQueue;
    public final PriorityBlockingQueue networkQueue;
    public volatile boolean mQuit;

    public CacheDispatcher(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue,
               DiskBasedCache cache, ExecutorDelivery delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!mQuit) {
            try {
                networkQueue.add(cacheQueue.take());
            } catch (InterruptedException e) {
                // interrupted by quit: the loop test ends it
            }
        }
    }
}
