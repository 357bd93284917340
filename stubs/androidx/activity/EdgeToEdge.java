package androidx.activity;

import android.app.Activity;

/** Stand-in for AndroidX activity's EdgeToEdge: the activities set their own window flags, so nothing more is done. */
public final class EdgeToEdge {

    public static void enable(Activity activity) {
    }
}
