/** Stand-in for Fresco: m initialises the controller-builder supplier a_3 from the pipeline config. */
package a4;

import android.content.Context;

public final class a_2 {
    public static q6.e_2 a_3;

    public static void m(Context context, p4.h_2 config) {
        a_3 = new q6.e_2(context.getApplicationContext(), new a3.c_2(), new p4.f(config));
    }
}
