/** Stand-in for Volley's ExecutorDelivery: hands a response or an error to the request's listeners on the handler's thread. */
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.StringRequest;

public final class ExecutorDelivery {

    public final Handler handler;

    public ExecutorDelivery(Handler handler) {
        this.handler = handler;
    }

    public void postResponse(StringRequest request, String response, Exception error) {
        handler.post(() -> {
            if (error == null) request.listener.onResponse(response);
            else request.errorListener.onErrorResponse(error);
        });
    }
}
