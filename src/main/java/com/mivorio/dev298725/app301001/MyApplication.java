package com.mivorio.dev298725.app301001;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.f;

import java.io.File;
import java.util.HashSet;

import l1.a_2;

public class MyApplication extends Application {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    // Installs the secondary dex files when the VM has no built-in multidex support
    @Override
    public final void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
        final HashSet<File> mApk = a_2.a;
        Log.i("MultiDex", "Installing application");
        // When a_2.b is set, this returns before reading ApplicationInfo, so no secondary dex
        // files are installed and "install done" is not logged.
        if (a_2.b) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        try {
            ApplicationInfo applicationInfo;
            // A test Context can throw here. That is treated like a null ApplicationInfo:
            // installation is skipped rather than failing startup.
            try {
                applicationInfo = getApplicationInfo();
            } catch (RuntimeException e) {
                Log.w("MultiDex",
                        "Failure while trying to obtain ApplicationInfo from Context. Must be running in test mode. Skip patching.",
                        e);
                applicationInfo = null;
            }
            if (applicationInfo == null) {
                Log.i("MultiDex", "No ApplicationInfo available, i.e. running on a test Context: MultiDex support library is disabled.");
                return;
            }
            a_2.b(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            // Any other failure aborts startup. Only the message is copied into the
            // RuntimeException; the full stack trace goes only to the log.
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        p4.g_2 loadOptionsBuilder =
            new p4.g_2(this);

        // Both options must be set before h_2 is built from this builder.
        loadOptionsBuilder.c = p4.e_2.ALWAYS;
        loadOptionsBuilder.a = Bitmap.Config.RGB_565;

        p4.h_2 preloadConfiguration =
            new p4.h_2(loadOptionsBuilder);
        // A preload failure is printed and ignored, so onCreate still starts the background
        // thread.
        try {
            a4.a_2.m(this, preloadConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        new Thread(new f(7, this)).start();
    }
}
