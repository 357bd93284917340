package androidx.multidex;

import android.content.Context;

import java.io.File;
import java.util.HashSet;

/** Stand-in for AndroidX MultiDex: the VM here has native multidex support, so nothing is installed. */
public final class MultiDex {

    public static final HashSet<File> installedApk = new HashSet<>();
    public static final boolean IS_VM_MULTIDEX_CAPABLE = true;

    public static void doInstallation(Context context, File sourceApk, File dataDir) {
    }
}
