/** Stand-in for the consent SDK's merged provider/listener class: get() (kind 7 asks its delegate v, others give v), a() = kind 2's form-load failure listener. */
package com.google.android.gms.internal.consent_sdk;

import passwordtoggle.c0_2;

public class a6_2 {
    public final int kind;
    public Object v;

    public a6_2(int kind) {
        this.kind = kind;
    }

    public a6_2(int kind, Object v) {
        this.kind = kind;
        this.v = v;
    }

    public Object get() {
        return kind == 7 ? ((a6_2) v).get() : v;
    }

    public void a(o1_2 error) {
        ((c0_2) v).a(error);
    }
}
