package passwordtoggle;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.consent_sdk.o1_2;
import com.mivorio.dev298725.app301001.ImageViewer.ImageOverlayView;
import com.mivorio.dev298725.app301001.MainActivity;

import dispatch.MultiTaskRunnable;

/**
 * Callback by kind: 2 = the bitmap of the image to share (owner is the ImageOverlayView),
 * 3 = the consent info update failed (owner is the kind 4 callback), 4 = the consent form is done
 * (owner is the MainActivity).
 */
public final class ImageLoadCallback implements c0_2 {
    public final int kind;
    public final Object owner;

    public ImageLoadCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** Kind 2: the decoded bitmap, or null, goes on to MultiTaskRunnable case 3 on the main thread. */
    public final void onBitmapLoaded(Bitmap bitmap) {
        ((ImageOverlayView) owner).mainHandler.post(new MultiTaskRunnable(3, this, bitmap));
    }

    /** Kinds 3 and 4: an error is logged; once the form is done, ads start if they may be requested. */
    @Override
    public final void a(o1_2 error) {
        if (error != null) {
            Log.w("MyActivity", error.code + ": " + error.getMessage());
        }
        if (kind == 4) {
            MainActivity activity = (MainActivity) owner;
            if (((a3_2) activity.consentInformation.value).canRequestAds()) {
                activity.initAds();
            }
        }
    }
}
