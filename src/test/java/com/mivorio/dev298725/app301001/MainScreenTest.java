/*
 * Robolectric tests drive MainActivity through launch(), which starts it from the package's
 * launcher intent and drains the main looper. They check the toolbar and drawer, the preferences
 * written at startup, the one-day cache rule, the double back exit and the drawer items. Drawer
 * items are clicked by their visible title through find(), and the intent each one started for a
 * result is read back from the shadow. returnFromSettings runs that intent in a real
 * HelperActivity and hands its result back to MainActivity. Preferences are seeded with commit()
 * before launching.
 */
package com.mivorio.dev298725.app301001;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Start, startup work, back twice, drawer items and the return from HelperActivity. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * One day in milliseconds, 86,400,000; the long literal keeps DAY and the ages built from it
     * in long arithmetic against System.currentTimeMillis().
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private Application app;

    @Before
    public void serve() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, handing the application to ImageApiServer.useIn ahead of any
        // launch.
        imageapi.ImageApiServer.useIn(app);
    }

    private MainActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // setup() has already driven create, start and resume; this idle() runs work the activity
        // posted to the main looper, so startup effects are visible to the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Depth-first search that returns the first view, the root included, that is an instance of
     * type and, when text is not null, whose text equals it; null means no match. A non-null text
     * is only valid with a TextView type, since the view is cast to TextView.
     */
    static View find(View view, Class<?> type, String text) {
        if (type.isInstance(view) && (text == null || ((TextView) view).getText().toString().equals(text))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), type, text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static ShadowActivity.IntentForResult drawerItem(MainActivity activity, String title) {
        // An unknown title makes find return null and this line throw; the result is the next
        // activity started for a result, or null when the click started none.
        find(activity.findViewById(R.id.nav_view), TextView.class, title).performClick();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void startShowsTitleToggleSearchBoxAndGrid() {
        MainActivity activity = launch();
        TextView title = activity.findViewById(R.id.mytitle_id);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());
        // A custom typeface must be set on the title; DEFAULT means none was applied.
        assertNotEquals(Typeface.DEFAULT, title.getTypeface());
        Toolbar toolbar = activity.findViewById(R.id.myToolBar);
        View drawer = activity.findViewById(R.id.nav_view);
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        // The first ImageButton under the toolbar is taken as the drawer toggle; clicking it must
        // open the drawer.
        find(toolbar, ImageButton.class, null).performClick();
        assertTrue(DrawerLayout.isDrawerOpen(drawer));
        assertNotNull(activity.findViewById(R.id.search_view));
        assertNotNull(activity.viewPager.findViewById(R.id.recycler_id));
    }

    @Test
    public void startupWorkStampsCacheAndSavesSize() {
        MainActivity activity = launch();
        SharedPreferences prefs = activity.getSharedPreferences("sharedpref", 0);
        // Startup must have stamped lastCache with a positive time; 0 is the default when the key
        // is absent.
        assertTrue(prefs.getLong("lastCache", 0) > 0);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        assertEquals(metrics.widthPixels, prefs.getInt("AutoWidth", 0));
        assertEquals(metrics.heightPixels, prefs.getInt("AutoHeight", 0));
    }

    /**
     * Stamps lastCache age milliseconds in the past and plants a marker in sharedCachePref,
     * launches, then returns whether the marker survived; commit() stores both synchronously
     * before the launch.
     */
    private boolean cacheKeptAfterStart(long age) {
        long stamp = System.currentTimeMillis() - age;
        app.getSharedPreferences("sharedpref", 0).edit().putLong("lastCache", stamp).commit();
        app.getSharedPreferences("sharedCachePref", 0).edit().putBoolean("KeySearchplanted", true).commit();
        launch();
        long now = app.getSharedPreferences("sharedpref", 0).getLong("lastCache", 0);
        // The stamp must stay untouched exactly when it is younger than a day: for DAY / 24, one
        // hour, now equals stamp; for 2 * DAY it must have been rewritten. An age of exactly DAY
        // counts as expired.
        assertEquals(age < DAY, now == stamp);
        return app.getSharedPreferences("sharedCachePref", 0).contains("KeySearchplanted");
    }

    @Test
    public void cacheOlderThanADayIsCleared() {
        assertFalse(cacheKeptAfterStart(2 * DAY));
    }

    @Test
    public void cacheNewerThanADayIsKept() {
        assertTrue(cacheKeptAfterStart(DAY / 24));
    }

    @Test
    public void backTwiceLeavesOnceWarns() {
        MainActivity activity = launch();
        // The first back only warns with a toast and keeps the screen.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Moving the looper clock two seconds on lets delayed work run, so the next back counts as
        // a new first press and only warns again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // A second press with no time in between finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerItemsOpenHelperForResult() {
        MainActivity activity = launch();
        ShadowActivity.IntentForResult favorites = drawerItem(activity, "Favorites");
        // Favorites must use request code 233, target HelperActivity and pass toWhere toFavorite.
        assertEquals(233, favorites.requestCode);
        assertEquals(HelperActivity.class.getName(), favorites.intent.getComponent().getClassName());
        assertEquals("toFavorite", favorites.intent.getStringExtra("toWhere"));
        assertFalse(DrawerLayout.isDrawerOpen(activity.findViewById(R.id.nav_view)));
        Intent settings = drawerItem(activity, "Settings").intent;
        assertEquals("ToSettings", settings.getStringExtra("toWhere"));
        assertNotNull(settings.getStringExtra("coll_id"));
        // Settings and Version are told apart by coll_id: Settings carries some value other than
        // scrollToBottom, Version carries exactly scrollToBottom.
        assertNotEquals("scrollToBottom", settings.getStringExtra("coll_id"));
        Intent version = drawerItem(activity, "Version").intent;
        assertEquals("scrollToBottom", version.getStringExtra("coll_id"));
    }

    /** Settings from the drawer, maybe a change, back; the result goes to MainActivity. */
    private MainActivity returnFromSettings(boolean change) {
        MainActivity activity = launch();
        ShadowActivity.IntentForResult open = drawerItem(activity, "Settings");
        // HelperActivity is built from the very intent MainActivity started, so it sees the same
        // extras.
        HelperActivity helper = Robolectric.buildActivity(HelperActivity.class, open.intent).setup().get();
        if (change) {
            // The change: tap ic_card_span, then pick the item at index 2 in the dialog it opened.
            helper.findViewById(R.id.ic_card_span).performClick();
            shadowOf(HelperScreensTest.latestDialog().getListView()).performItemClick(2);
        }
        helper.onBackPressed();
        // Delivers the helper's result code and data to MainActivity as the reply to the original
        // request.
        shadowOf(activity).receiveResult(open.intent, shadowOf(helper).getResultCode(), shadowOf(helper).getResultIntent());
        Intent next = shadowOf(activity).getNextStartedActivity();
        // A new MainActivity start is expected exactly when a setting changed; with no change
        // nothing may be started.
        assertEquals(change, next != null && MainActivity.class.getName().equals(next.getComponent().getClassName()));
        return activity;
    }

    @Test
    public void changedSettingsRestartMain() {
        // After a change the old screen finishes while the new one starts.
        assertTrue(returnFromSettings(true).isFinishing());
    }

    @Test
    public void unchangedSettingsKeepMain() {
        assertFalse(returnFromSettings(false).isFinishing());
    }
}
