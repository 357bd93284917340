package c;

import android.app.Activity;

/** Stand-in for AndroidX activity's EdgeToEdge.enable: the activities set their own window flags, so nothing more is done. */
public final class o_2 {

    public static void a(Activity activity) {
    }
}
