/** Stand-in for Play's ReviewInfo: isNoOp when no review screen is needed, else the screen's confirmation intent. */
package com.google.android.play.core.review;

import android.os.Parcelable;

public final class ReviewInfo {

    public final boolean isNoOp;
    public final Parcelable pendingIntent;

    public ReviewInfo(boolean isNoOp, Parcelable pendingIntent) {
        this.isNoOp = isNoOp;
        this.pendingIntent = pendingIntent;
    }
}
