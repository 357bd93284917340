/** Stand-in for the consent SDK's runnable that reports a privacy options form error of a kind to a listener. */
package com.google.android.gms.internal.consent_sdk;

import passwordtoggle.c0_2;

public final class o_2 implements Runnable {
    private static final String[] MESSAGES = {"No consent information is available.", "No valid response received yet.",
            "Privacy options form is not required.", "Privacy options form is being loaded. Please try again later."};

    public final c0_2 listener;
    public final int kind;

    public o_2(c0_2 listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.a(new o1_2(MESSAGES[kind], kind < 2 ? 1 : 3));
    }
}
