/*
 * Opens HelperActivity with a toWhere extra that chooses the screen and a coll_id extra, then
 * checks the favourites grid and the settings cards against database rows, SharedPreferences and
 * started intents. Favourite rows are inserted into the favwalls table through FavoriteStore
 * before the activity opens, and settings are changed by clicking a card and then a dialog row or
 * button. Results are read back from the sharedpref and sharedCachePref files and from the
 * activity's result code and hasResult flag. The main looper is idled after each open and each
 * choice so posted updates land before the assertions.
 */
package com.mivorio.dev298725.app301001;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.menu.FavoriteStore;
import app.menu.ImageItem;

import static com.mivorio.dev298725.app301001.MainScreenTest.find;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The favourites and settings screens of HelperActivity. */
@RunWith(RobolectricTestRunner.class)
public class HelperScreensTest {

    private Application app;

    @Before
    public void serve() throws Exception {
        app = RuntimeEnvironment.getApplication();
        imageapi.ImageApiServer.useIn(app);
    }

    /**
     * Casts the newest dialog to the AndroidX type; a platform dialog there would throw a
     * ClassCastException.
     */
    static androidx.appcompat.app.AlertDialog latestDialog() {
        return (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * collId may be null for the favourites screen; the settings tests pass settings or
     * scrollToBottom, and scrollToBottomShowsTheVersion checks that the latter opens scrolled
     * down.
     */
    private HelperActivity open(String toWhere, String collId) {
        Intent intent = new Intent(app, HelperActivity.class).putExtra("toWhere", toWhere).putExtra("coll_id", collId);
        HelperActivity activity = Robolectric.buildActivity(HelperActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Each call adds one row under the column names the app reads back, so two calls give two
     * favourites in insertion order, as favoritesShowSavedPhotosInTheGrid relies on.
     */
    private void favorite(String url) {
        ContentValues row = new ContentValues();
        row.put("img_url", url);
        row.put("user_name", "ann");
        row.put("pixa_url", "http://127.0.0.1/p");
        new FavoriteStore(app).getWritableDatabase().insert("favwalls", null, row);
    }

    private String shown(HelperActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE.
        return app.getSharedPreferences("sharedpref", 0);
    }

    /** Taps a row of a card's dialog, or Cancel (-1). */
    private void choose(HelperActivity activity, int card, int row) {
        activity.findViewById(card).performClick();
        androidx.appcompat.app.AlertDialog dialog = latestDialog();
        // Row indexes start at 0; any negative value, not only -1, presses BUTTON_POSITIVE instead
        // of a list row.
        if (row >= 0) {
            shadowOf(dialog.getListView()).performItemClick(row);
        } else {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    /** The hidden default-search card: Done with word, or Cancel (null). */
    private void defaultSearch(HelperActivity activity, String word) {
        activity.findViewById(R.id.ic_card_default).performClick();
        androidx.appcompat.app.AlertDialog dialog = latestDialog();
        // The word goes into the first EditText found in the dialog's view tree; Done is the
        // positive button and Cancel the negative one.
        if (word != null) {
            ((EditText) find(dialog.getWindow().getDecorView(), EditText.class, null)).setText(word);
        }
        dialog.getButton(word != null ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void favoritesShowSavedPhotosInTheGrid() {
        favorite("http://127.0.0.1/a.png");
        favorite("http://127.0.0.1/b.png");
        HelperActivity activity = open("toFavorite", null);
        // Two inserted rows give two items and index 1 holds the second insert, so the grid keeps
        // insertion order.
        assertEquals(2, activity.items.size());
        assertEquals("http://127.0.0.1/b.png", ((ImageItem) activity.items.get(1)).url);
        assertTrue(activity.recyclerView.getChildCount() > 0);
    }

    @Test
    public void noFavoritesSaysSo() {
        HelperActivity activity = open("toFavorite", null);
        assertNotNull(find(activity.recyclerView, TextView.class, "No favorite photos"));
    }

    @Test
    public void offlineFavoritesSayNoInternet() {
        favorite("http://127.0.0.1/a.png");
        // Offline with a favourite saved, the first item is a message row rather than an
        // ImageItem, and the message text sits in the grid.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        HelperActivity activity = open("toFavorite", null);
        assertNotNull(find(activity.recyclerView, TextView.class, "No internet connection"));
        assertFalse(activity.items.get(0) instanceof ImageItem);
    }

    @Test
    public void settingsCardsStartTheirIntents() {
        HelperActivity activity = open("ToSettings", "settings");
        assertEquals("4.4.2", shown(activity, R.id.id_version_hint));
        activity.findViewById(R.id.id_card_recommend).performClick();
        // Recommend and feedback start a chooser, so the real intent is read from its
        // EXTRA_INTENT; rate and privacy start intents that carry their target as data.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
        activity.findViewById(R.id.id_card_rate).performClick();
        assertEquals("samsungapps", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        activity.findViewById(R.id.id_card_feedback).performClick();
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{activity.getString(R.string.support_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        activity.findViewById(R.id.id_card_privacy).performClick();
        assertEquals(activity.getString(R.string.privacy_policy), shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void dialogChoicesAreStoredShownAndMarkTheChange() {
        HelperActivity activity = open("ToSettings", "settings");
        SharedPreferences cache = app.getSharedPreferences("sharedCachePref", 0);
        // A cache entry is planted so each choice can be checked for whether it clears the cached
        // pages.
        cache.edit().putBoolean("KeySearchcats", true).commit();
        // Span row 2 stores spanCount 3 and leaves the cache entry in place.
        choose(activity, R.id.ic_card_span, 2);
        assertEquals(3, prefs().getInt("spanCount", 0));
        assertTrue(cache.contains("KeySearchcats"));
        // Mode row 1 stores both its index and the name horizontal, and also removes the cache
        // entry.
        choose(activity, R.id.ic_card_mode, 1);
        assertEquals(1, prefs().getInt("orientationId", 0));
        assertEquals("horizontal", prefs().getString("KeyOrientation", null));
        // The cached pages answer for the old orientation or safe search only.
        assertFalse(cache.contains("KeySearchcats"));
        cache.edit().putBoolean("KeySearchcats", true).commit();
        choose(activity, R.id.ic_card_safe, 1);
        assertFalse(cache.contains("KeySearchcats"));
        assertEquals(1, prefs().getInt("safeModeId", 0));
        assertTrue(prefs().getBoolean("KeySafeMode", false));
        assertEquals("Show only images suitable for all ages.", shown(activity, R.id.id_safe_hint));
        // Typing cats and pressing Done stores DefaultWord and puts the word into the card's hint.
        defaultSearch(activity, "cats");
        assertEquals("cats", prefs().getString("DefaultWord", null));
        assertTrue(shown(activity, R.id.id_default_hint).contains("cats"));
        // hasResult ends true after these changes; cancelledDialogsChangeNothing shows it stays
        // false when every dialog is cancelled.
        assertTrue(activity.hasResult);
    }

    @Test
    public void cancelledDialogsChangeNothing() {
        HelperActivity activity = open("ToSettings", "settings");
        choose(activity, R.id.ic_card_span, -1);
        choose(activity, R.id.ic_card_mode, -1);
        choose(activity, R.id.ic_card_safe, -1);
        defaultSearch(activity, null);
        // No key a choice writes may exist after cancelling; checking presence rather than values
        // also catches a default being written back.
        assertTrue(prefs().getAll().keySet().stream().noneMatch(k -> k.matches("spanCount|orientationId|KeyOrientation|safeModeId|KeySafeMode|DefaultWord")));
        assertFalse(activity.hasResult);
    }

    @Test
    public void privacyOptionsCardHiddenWhenConsentIsNotRequired() {
        // Nothing in this class sets a consent requirement, so the privacy options card stays
        // GONE.
        assertEquals(View.GONE, open("ToSettings", "settings").findViewById(R.id.id_card_ad_settings).getVisibility());
    }

    @Test
    public void scrollToBottomShowsTheVersion() {
        // coll_id settings opens at scroll 0, while scrollToBottom opens with a positive scroll.
        ScrollView plain = open("ToSettings", "settings").findViewById(R.id.id_settingView);
        assertEquals(0, plain.getScrollY());
        ScrollView scrolled = open("ToSettings", "scrollToBottom").findViewById(R.id.id_settingView);
        assertTrue(scrolled.getScrollY() > 0);
    }

    @Test
    public void backArrowAndBackKeyReportChanges() {
        // Back with no change finishes with RESULT_CANCELED; after a change, back returns
        // RESULT_OK with result set to the string true.
        HelperActivity unchanged = open("ToSettings", "settings");
        unchanged.findViewById(R.id.imgBack).performClick();
        assertTrue(unchanged.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(unchanged).getResultCode());
        HelperActivity changed = open("ToSettings", "settings");
        // Mode row 2 is a real change, so the back key that follows reports it.
        choose(changed, R.id.ic_card_mode, 2);
        changed.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(changed).getResultCode());
        assertEquals("true", shadowOf(changed).getResultIntent().getStringExtra("result"));
    }
}
