/*
 * Static helpers that share nothing but the colour table: SharedPreferences writers that save
 * asynchronously with apply, a connectivity check, a fixed ad interval and a wrapping placeholder
 * palette.
 */
package com.mivorio.dev298725.app301001;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** The app's static helpers: ad interval, network check, placeholder colours, preference writers. */
public final class AppUtils {

    private static final int[] COLORS = {
            Color.rgb(0xF4, 0xC7, 0xC3), Color.rgb(0xC8, 0xE6, 0xC9), Color.rgb(0xBB, 0xDE, 0xFB),
            Color.rgb(0xFF, 0xEC, 0xB3), Color.rgb(0xD1, 0xC4, 0xE9), Color.rgb(0xB2, 0xEB, 0xF2),
            Color.rgb(0xFF, 0xCC, 0xBC), Color.rgb(0xDC, 0xED, 0xC8), Color.rgb(0xF8, 0xBB, 0xD0),
            Color.rgb(0xCF, 0xD8, 0xDC)};

    /** Ad interval: every 7th grid slot is an ad row. */
    public static int adInterval(Context context) {
        // A constant; the context argument is not read.
        return 7;
    }

    public static void saveBoolean(String key, boolean value, Context context, String prefFile) {
        context.getSharedPreferences(prefFile, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void saveInt(String key, int value, Context context, String prefFile) {
        context.getSharedPreferences(prefFile, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    /**
     * The argument order differs from saveBoolean and saveInt: here the context comes first.
     */
    public static void saveString(Context context, String key, String value, String prefFile) {
        context.getSharedPreferences(prefFile, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /** True when a network connection is up. */
    public static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null when there is no default network, which counts as offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Placeholder colour for slot 1 to 10. */
    public static int placeholderColor(int slot) {
        // floorMod wraps any slot into the ten colours. Slot 1 gives index 0, slot 10 gives 9,
        // slot 11 gives 0 again, and slot 0 gives 9.
        return COLORS[Math.floorMod(slot - 1, COLORS.length)];
    }
}
