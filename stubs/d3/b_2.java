/** Stand-in for Volley's CacheDispatcher: the cache keeps nothing, so each request moves on to the network queue. */
package d3;

import java.util.concurrent.PriorityBlockingQueue;

public final class b_2 extends Thread {

    public final PriorityBlockingQueue cacheQueue;
    public final PriorityBlockingQueue networkQueue;
    /** mQuit */
    public volatile boolean y;

    public b_2(PriorityBlockingQueue cacheQueue, PriorityBlockingQueue networkQueue,
               com.google.android.gms.internal.ads.cb cache, d9.c_2 delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!y) {
            try {
                networkQueue.add(cacheQueue.take());
            } catch (InterruptedException e) {
                // interrupted by quit: the loop test ends it
            }
        }
    }
}
