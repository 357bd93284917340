package app.menu;

import android.util.Log;

import com.google.android.gms.internal.consent_sdk.o1_2;

/** The privacy-options form's dismissed callback (MenuOptionClickListener case 1): logs an error when there is one. */
public final class ConsentInfoUpdateListener implements passwordtoggle.c0_2 {

    @Override
    public final void a(o1_2 error) {
        if (error != null) {
            Log.w("MyActivity", "Privacy options form: " + error.getMessage());
        }
    }
}
