/*
 * Drives MainActivity start-up under Robolectric to check which consent outcome turns ads on. Each
 * test starts with tasks.TaskHolder.instance cleared and a3_2.required false, builds the activity
 * and idles the main looper once so posted start-up work runs before the assertions read
 * adsInitialized, the drawer header's ad layout or the log. The required-consent test goes on into
 * HelperActivity's settings screen to reach a second form through the privacy options card.
 */
package com.mivorio.dev298725.app301001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.consent_sdk.a3_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The startup consent and ad branches: StartupTask's consent update, the form, initAds and the drawer banner. */
@RunWith(RobolectricTestRunner.class)
public class ConsentAdsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        imageapi.ImageApiServer.useIn(app);
        // TaskHolder.instance is static, so it is cleared here so that each test starts without a
        // previous test's instance.
        tasks.TaskHolder.instance = null;
        // a3_2.required is static too; resetting it both before and after each test keeps a test
        // that sets it true from affecting any other test in the same run.
        a3_2.required = false;
    }

    @After
    public void tearDown() {
        a3_2.required = false;
    }

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * True when any log entry under the tag contains the text as a substring, not only an exact
     * match.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) return true;
        }
        return false;
    }

    @Test
    public void consentNotRequiredStartsAdsAndNoFillLeavesHeaderEmpty() {
        MainActivity activity = start();
        assertTrue(activity.adsInitialized.get());
        ViewGroup adLayout = activity.navigationView.mPresenter.headerLayout.getChildAt(0).findViewById(R.id.adlayout);
        // Zero children means no ad view was added to the header's ad layout.
        assertEquals(0, adLayout.getChildCount());
    }

    @Test
    public void consentUpdateFailureLogsAndLeavesAdsOff() {
        // A null active network makes the device look offline before start-up begins, so the
        // consent update fails.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = start();
        assertTrue(logged("MyActivity", "Error making request."));
        assertFalse(activity.adsInitialized.get());
    }

    @Test
    public void requiredConsentFormThenPrivacyOptionsCard() {
        a3_2.required = true;
        MainActivity activity = start();
        assertFalse(activity.adsInitialized.get());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // Pressing the form's positive button is what lets ads initialise; the idle that follows
        // runs the resulting main-thread work.
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.adsInitialized.get());

        Intent settings = new Intent(activity, HelperActivity.class).putExtra("toWhere", "ToSettings").putExtra("coll_id", "x");
        HelperActivity helper = Robolectric.buildActivity(HelperActivity.class, settings).setup().get();
        View card = helper.findViewById(R.id.id_card_ad_settings);
        assertEquals(View.VISIBLE, card.getVisibility());
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog privacyForm = ShadowAlertDialog.getLatestAlertDialog();
        // Reference inequality shows a new dialog was shown rather than the earlier consent form
        // coming back.
        assertTrue(privacyForm != form && privacyForm.isShowing());
        privacyForm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(privacyForm.isShowing());
    }
}
