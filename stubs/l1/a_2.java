package l1;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

/** Stand-in for AndroidX MultiDex: the VM here has native multidex support (b), so nothing is installed. */
public final class a_2 {

    public static final HashSet<File> a = new HashSet<>();
    public static final boolean b = true;

    public static void b(Context context, File sourceApk, File dataDir) {
    }
}
