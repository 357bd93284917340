/** Stand-in for Volley's ExecutorDelivery: hands a response or an error to the request's listeners on the handler's thread. */
package d9;

import android.os.Handler;

public final class c_2 {

    public final Handler handler;

    public c_2(Handler handler) {
        this.handler = handler;
    }

    public void a(e3.c_2 request, String response, Exception error) {
        handler.post(() -> {
            if (error == null) request.listener.onResponse(response);
            else request.errorListener.onErrorResponse(error);
        });
    }
}
