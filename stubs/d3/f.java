/** Stand-in for Volley's NetworkDispatcher: takes requests, performs the GET, delivers the body or the error. */
package d3;

import java.util.concurrent.PriorityBlockingQueue;

public final class f extends Thread {

    public final PriorityBlockingQueue queue;
    public final a0.i network;
    public final d9.c_2 delivery;
    /** mQuit */
    public volatile boolean y;

    public f(PriorityBlockingQueue queue, a0.i network, com.google.android.gms.internal.ads.cb cache, d9.c_2 delivery) {
        this.queue = queue;
        this.network = network;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!y) {
            e3.c_2 request;
            try {
                request = (e3.c_2) queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            try {
                delivery.a(request, network.b(request), null);
            } catch (Exception e) {
                delivery.a(request, null, e);
            }
        }
    }
}
