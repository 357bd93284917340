/*
 * Prepares the process at startup. attachBaseContext installs secondary dex files on VMs without
 * native multidex support. onCreate configures Fresco to always downsample and to decode bitmaps
 * as RGB_565, then starts a thread running f(7, this).
 */
package com.mivorio.dev298725.app301001;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.util.Log;

import androidx.fragment.app.f;

import java.io.File;
import java.util.HashSet;

import androidx.multidex.MultiDex;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.DownsampleMode;
import com.facebook.imagepipeline.core.ImagePipelineConfig;

public class MyApplication extends Application {

    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
    }

    // Installs the secondary dex files when the VM has no built-in multidex support
    @Override
    public final void attachBaseContext(final Context context) {
        super.attachBaseContext(context);
        final HashSet<File> mApk = MultiDex.installedApk;
        Log.i("MultiDex", "Installing application");
        // When IS_VM_MULTIDEX_CAPABLE is set, this returns before reading ApplicationInfo, so no secondary dex
        // files are installed and "install done" is not logged.
        if (MultiDex.IS_VM_MULTIDEX_CAPABLE) {
            Log.i("MultiDex", "VM has multidex support, MultiDex support library is disabled.");
            return;
        }
        // Any exception from the installation itself is logged and rethrown as a RuntimeException,
        // so startup stops instead of running without the extra dex files.
        try {
            ApplicationInfo applicationInfo;
            // A RuntimeException here is treated as a test context, and installation is skipped
            // without failing.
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
            // sourceDir is the installed APK the dex files are read from, and dataDir is the app's
            // private directory.
            MultiDex.doInstallation(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
        } catch (Exception e) {
            Log.e("MultiDex", "MultiDex installation failure", e);
            throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
        }
        Log.i("MultiDex", "install done");
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        ImagePipelineConfig.Builder loadOptionsBuilder =
            new ImagePipelineConfig.Builder(this);

        // Both options must be set before the config is built from this builder.
        loadOptionsBuilder.mDownsampleMode = DownsampleMode.ALWAYS;
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha. A 1080x1920 image then
        // takes about 4 MB instead of about 8 MB.
        loadOptionsBuilder.mBitmapConfig = Bitmap.Config.RGB_565;

        ImagePipelineConfig preloadConfiguration =
            new ImagePipelineConfig(loadOptionsBuilder);
        try {
            // Initialization errors are printed and ignored, so onCreate still reaches the thread
            // start below.
            Fresco.initialize(this, preloadConfiguration);
        } catch (Exception e) {
            e.printStackTrace();
        }

        new Thread(new f(7, this)).start();
    }
}
