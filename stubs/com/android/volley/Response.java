package com.android.volley;

/** Stand-in for Volley's Response callbacks: the listener and error listener a request delivers to. */
public final class Response {

    private Response() {
    }

    public interface Listener<T> {
        void onResponse(T response);
    }

    public interface ErrorListener {
        void onErrorResponse(Exception error);
    }
}
