/** Stand-in for Volley's NetworkDispatcher: takes requests, performs the GET, delivers the body or the error. */
package com.android.volley;

import java.util.concurrent.PriorityBlockingQueue;

import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.StringRequest;

public final class NetworkDispatcher extends Thread {

    public final PriorityBlockingQueue queue;
    public final a0.i network;
    public final ExecutorDelivery delivery;
    public volatile boolean mQuit;

    /**
     * Ignores the cache; Volley writes cacheable responses there.
     */
    public NetworkDispatcher(PriorityBlockingQueue queue, a0.i network, DiskBasedCache cache, ExecutorDelivery delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!mQuit) {
            StringRequest request;
            try {
                request = (StringRequest) queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            try {
                // No cancel check or parseNetworkResponse step, unlike Volley's dispatcher.
                delivery.postResponse(request, network.b(request), null);
            } catch (Exception e) {
                delivery.postResponse(request, null, e);
            }
        }
    }
}
