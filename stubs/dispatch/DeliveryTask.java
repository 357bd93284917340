/** Stand-in for Volley's ExecutorDelivery.ResponseDeliveryRunnable; compile-only, reached by no job. */
package dispatch;

import androidx.fragment.app.c0_2;

import callbacks.Completion;
import network.Request;

public class DeliveryTask implements Runnable {
    public DeliveryTask(Request request, c0_2 response, Completion completion, int kind) {
    }

    @Override
    public void run() {
    }
}
