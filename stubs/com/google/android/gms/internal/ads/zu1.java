/** Stand-in for ContentInfo.Builder static helpers (ContentInfoCompat on API 31+); compile-only, reached by no job. */
package com.google.android.gms.internal.ads;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class zu1 {
    public static ContentInfo.Builder m(ClipData clip, int source) {
        return null;
    }

    public static void v(ContentInfo.Builder builder, int flags) {
    }

    public static void w(ContentInfo.Builder builder, Uri uri) {
    }

    public static void x(ContentInfo.Builder builder, Bundle extras) {
    }
}
