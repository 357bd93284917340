/** Stand-in for the consent SDK's component (getInstance(Context); provider fields) and its executor holder (c_3), one merged class. */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {
    private static c_2 component;

    public Object applicationProvider;
    public Object c_3;
    public Object d;
    public Object formsProvider;
    public Object f;
    public Object timingsProvider;
    public Object informationProvider;
    public Object i_2;

    /** One component per application; its executor runs tasks later on the main thread. */
    public static synchronized c_2 getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (component == null || ((a6_2) component.applicationProvider).v != application) {
            Executor executor = command -> g0_2.a.post(command);
            c_2 executorHolder = new c_2();
            executorHolder.c_3 = executor;
            q_2 forms = new q_2(executor);
            b0_2 timing = new b0_2();
            a3_2 information = new a3_2(executorHolder, forms, timing);
            c_2 made = new c_2();
            made.applicationProvider = new a6_2(0, application);
            made.formsProvider = d7_2.a(new a6_2(0, forms));
            made.timingsProvider = d7_2.a(new a6_2(0, timing));
            made.informationProvider = d7_2.a(new a6_2(0, information));
            made.c_3 = made.informationProvider;
            made.d = made.informationProvider;
            made.f = d7_2.a(new a6_2(0, g0_2.a));
            made.i_2 = new f();
            forms.formFactory = d7_2.a(new a6_2(0, new b_2(made)));
            component = made;
        }
        return component;
    }
}
