/*
 * Exercises the full-screen image viewer dialog and its overlay buttons, mostly by starting
 * MainActivity against the endpoint ImageApiServer.useIn returns. Tests reach the viewer either by
 * tapping a grid card or by writing the WALLPAPER_RESTART_PREF keys that MainActivity reads on
 * start to reopen the viewer at a saved image. Background downloads are awaited with waitFor,
 * which alternates idling the main looper with short sleeps until a condition holds or eight
 * seconds pass. Views are found by walking the latest dialog's decor view, and wallpaper results
 * are read from ShadowWallpaperManager's static fields.
 */
package com.mivorio.dev298725.app301001.ImageViewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivorio.dev298725.app301001.MainActivity;
import com.mivorio.dev298725.app301001.MyWork;
import com.mivorio.dev298725.app301001.R;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.util.ReflectionHelpers;

import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.fragment.app.Fragment;
import app.menu.FavoriteStore;
import app.menu.ImageAdapter;
import app.menu.ImageItem;
import app.menu.SearchResultsFragment;
import imageapi.ImageApiServer;

/** The image viewer and its overlay actions, from the app's start, against the image-API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ViewerTest {
    private Application app;
    private String base;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        String endpoint = ImageApiServer.useIn(app);
        // Everything before /api/ is the server root, so image and missing.png URLs share host and
        // port with the API; an endpoint without /api/ makes indexOf return -1 and substring
        // throw.
        base = endpoint.substring(0, endpoint.indexOf("/api/"));
    }

    private String image(int id) {
        // Different ids give different URLs, which the tests use to tell viewer pages apart.
        return base + "/image?id=" + id;
    }

    private static void waitFor(BooleanSupplier condition) {
        // The eight-second deadline is wall-clock because download threads run in real time; when
        // it passes, an AssertionError fails the test.
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // Idle delivers whatever workers have already posted, then a 10 ms sleep lets them
            // progress before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
    }

    /** Saves the restore state prepareDownload writes, then starts the app: the viewer reopens. */
    private MainActivity startWithSaved(String url, List<String> list) {
        StringBuilder joined = new StringBuilder();
        // Every entry, the last included, gets a trailing ### separator, the joined form this
        // restore state uses.
        for (String u : list) joined.append(u).append("###");
        // apply writes to disk in the background but updates the in-memory prefs at once, so the
        // MainActivity built next already sees the values.
        app.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).edit()
                .putString("saved_img_url", url).putString("saved_img_list", joined.toString())
                .putString("saved_user_name", "Ann").putString("saved_pix_link", "https://example.org/ann").apply();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Searches depth-first, parent before children, returning the first view of that type, or null
     * when the tree holds none.
     */
    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ImageViewerLayout viewer() {
        // Fails the test at once when no dialog has been shown, instead of a NullPointerException
        // on getWindow.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return find(dialog.getWindow().getDecorView(), ImageViewerLayout.class);
    }

    private static ImageOverlayView overlay() {
        // The overlay is the viewer's customView; the cast fails if a different view was set
        // there.
        return (ImageOverlayView) viewer().customView;
    }

    /**
     * Sends a down, five evenly spaced moves and an up over 60 ms. For a swipe from 80% to 10% of
     * the width, each move advances 14% of the width leftward, a move the viewer tests expect to
     * turn the page.
     */
    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 5, y0 + (y1 - y0) * i / 5, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x1, y1, 0));
        // Idle so listeners and posted work triggered by the up event run before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ImageAdapter grid(MainActivity activity) {
        // Reads the fragment manager's store directly and takes the first fragment as the search
        // results page; null means no fragment is attached yet.
        List<Fragment> pages = activity.getSupportFragmentManager().mFragmentStore.getFragments();
        return pages.isEmpty() ? null : ((SearchResultsFragment) pages.get(0)).imageAdapter;
    }

    private static List<ImageItem> images(ImageAdapter adapter) {
        List<ImageItem> images = new ArrayList<>();
        // Non-ImageItem rows are skipped, so indexes in this list can differ from adapter
        // positions.
        for (Object item : adapter.items) if (item instanceof ImageItem) images.add((ImageItem) item);
        return images;
    }

    private static PageItem page(ImageViewerLayout viewer, int index) {
        // Only a page that has finished loading counts; null means no active page with that index
        // has loaded yet.
        for (Object item : viewer.adapter.activeItems) {
            if (((PageItem) item).pageIndex == index && ((PageItem) item).isLoaded) return (PageItem) item;
        }
        return null;
    }

    // --- the viewer ---

    @Test
    public void gridTapOpensViewerAndOverlayFollowsSwipe() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for more than three images guarantees images.get(1) below exists.
        waitFor(() -> grid(activity) != null && images(grid(activity)).size() > 3);
        ImageAdapter adapter = grid(activity);
        List<ImageItem> images = images(adapter);
        // Marks the second image as a favourite before the viewer opens, so after swiping to it
        // the overlay must show the favourited icon.
        new FavoriteStore(app).getWritableDatabase().execSQL(
                "INSERT INTO favwalls (img_url, user_name, pixa_url) VALUES (?, 'x', 'y')", new Object[]{images.get(1).url});
        waitFor(() -> adapter.recyclerView.findViewById(R.id.myCard) != null);
        // findViewById returns the first myCard in the list, which opens the viewer at pager item
        // 0.
        adapter.recyclerView.findViewById(R.id.myCard).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ImageViewerLayout viewer = viewer();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, viewer.pager.getCurrentItem());
        assertEquals(images.get(0).url, overlay().imageInfo.url);

        // A right-to-left drag at y 300 moves to the next page, and the overlay follows with that
        // page's URL, favourite icon and scrollPosition.
        drag(viewer, viewer.getWidth() * 0.8f, 300, viewer.getWidth() * 0.1f, 300);
        assertEquals(1, viewer.pager.getCurrentItem());
        assertEquals(images.get(1).url, overlay().imageInfo.url);
        assertEquals(R.drawable.ic_favorited, shadowOf(overlay().favButton.getDrawable()).getCreatedFromResId());
        assertEquals(1, overlay().scrollPosition);
    }

    @Test
    public void everyTapOpensViewerPastTheAdAndReviewCounts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> grid(activity) != null && activity.getWindow().getDecorView().findViewById(R.id.myCard) != null);
        ImageAdapter adapter = grid(activity);
        // Tapping once more than reviewInterval carries the tap count past the interval, and every
        // tap must still show the viewer.
        for (int tap = 1; tap <= adapter.reviewInterval + 1; tap++) {
            adapter.recyclerView.findViewById(R.id.myCard).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue("tap " + tap, dialog.isShowing());
            // A back key-up closes each viewer so the next tap opens a fresh dialog.
            dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void backClosesViewerAndRunsDismissListener() {
        // forced_scroll_pos 1 is planted so its removal after closing shows the dismiss listener
        // ran.
        app.getSharedPreferences("WALLPAPER_RESTART_PREF", 0).edit().putInt("forced_scroll_pos", 1).apply();
        startWithSaved(image(2), Arrays.asList(image(1), image(2)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Other keys, such as volume, are left to their default handling.
        assertFalse(dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // MainActivity's dismiss listener used the saved list position and dropped it.
        assertEquals(-1, app.getSharedPreferences("WALLPAPER_RESTART_PREF", 0).getInt("forced_scroll_pos", -1));
    }

    @Test
    public void backOnScaledPageResetsZoomFirst() {
        startWithSaved(image(1), Arrays.asList(image(1), image(2)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageViewerLayout viewer = viewer();
        PageItem page = page(viewer, 0);
        // Scales page 0 to 2x around (10, 10) without animation so the page is zoomed and active
        // before back.
        page.zoomableView.mAttacher.setScale(2f, 10, 10, false);
        assertTrue(page.isActive);
        // The first back resets the scale to 1 and deactivates the page, but the dialog stays
        // open.
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        assertFalse(page.isActive);
        assertEquals(1f, page.zoomableView.getScale(), 0f);
    }

    @Test
    public void swipeDownClosesViewer() {
        startWithSaved(image(1), Arrays.asList(image(1), image(2)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ImageViewerLayout viewer = viewer();
        // A drag down by 60% of the height with only 10 px sideways counts as a swipe down, which
        // dismisses the viewer.
        drag(viewer, 100, 100, 110, 100 + viewer.getHeight() * 0.6f);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void restoreReopensViewerAtSavedImage() {
        // The saved URL is the third entry, so the pager restores to index 2, the load-more button
        // is GONE and saved_img_url is cleared once read.
        startWithSaved(image(3), Arrays.asList(image(1), image(2), image(3)));
        ImageViewerLayout viewer = viewer();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, viewer.pager.getCurrentItem());
        assertEquals("Ann", overlay().imageInfo.userName);
        assertEquals(View.GONE, overlay().loadMoreButton.getVisibility());
        assertEquals(null, app.getSharedPreferences("WALLPAPER_RESTART_PREF", 0).getString("saved_img_url", null));
    }

    @Test
    public void restoreReopensFavouritesViewer() {
        FavoriteStore store = new FavoriteStore(app);
        for (int id = 1; id <= 3; id++) {
            store.getWritableDatabase().execSQL("INSERT INTO favwalls (img_url, user_name, pixa_url) VALUES (?, 'u', 'p')",
                    new Object[]{image(id)});
        }
        // from_favorites makes MainActivity start HelperActivity's favourites screen instead of
        // showing the viewer itself; building that activity then reopens the viewer with
        // isFromFavorites set.
        app.getSharedPreferences("WALLPAPER_RESTART_PREF", 0).edit().putBoolean("from_favorites", true).apply();
        MainActivity main = startWithSaved(image(3), Arrays.asList(image(3)));
        Intent toFavourites = shadowOf(main).getNextStartedActivity();
        assertEquals("toFavorite", toFavourites.getStringExtra("toWhere"));
        // Robolectric only records the started intent, so the test builds the HelperActivity from
        // it.
        Robolectric.buildActivity(com.mivorio.dev298725.app301001.HelperActivity.class, toFavourites).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(image(3), overlay().imageInfo.url);
        assertTrue(overlay().isFromFavorites);
        assertEquals(R.drawable.ic_favorited, shadowOf(overlay().favButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void unknownSavedUrlOpensFirstImage() {
        // image(9) is not in the saved list, so the pager falls back to index 0.
        startWithSaved(image(9), Arrays.asList(image(1), image(2)));
        assertEquals(0, viewer().pager.getCurrentItem());
    }

    @Test
    public void emptyListShowsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageViewerBuilder builder = new ImageViewerBuilder(activity, new ArrayList<String>());
        builder.customView = new ImageOverlayView(activity);
        builder.show();
        // An empty list must not show a dialog: either none was created or the latest one is
        // hidden.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    // --- the overlay's actions ---

    /** Opens the crop dialog and waits for its preview. */
    private static Dialog openCropDialog(ImageOverlayView overlay) {
        // The crop dialog is the latest dialog right after the click, and its preview image loads
        // asynchronously.
        overlay.setWallButton.performClick();
        Dialog crop = ShadowDialog.getLatestDialog();
        ImageView preview = crop.findViewById(R.id.ImageView);
        waitFor(() -> preview.getDrawable() != null);
        return crop;
    }

    /** What Robolectric's WallpaperManager holds (its getBitmap needs a class SDK 35 lacks). */
    private static Bitmap wallpaper(String field) {
        // Reads a static Bitmap field of ShadowWallpaperManager by name, homeScreenImage or
        // lockScreenImage.
        return ReflectionHelpers.getStaticField(ShadowWallpaperManager.class, field);
    }

    @Test
    public void setWallpaperForHomeLockAndBoth() {
        startWithSaved(image(1), Arrays.asList(image(1), image(2)));
        ImageOverlayView overlay = overlay();

        Dialog crop = openCropDialog(overlay);
        // Home only: the home bitmap is set, lock stays null and a success toast appears.
        crop.findViewById(R.id.home_screen).performClick();
        crop.findViewById(R.id.btnTest).performClick();
        waitFor(() -> !crop.isShowing());
        assertEquals("Wallpaper set successfully!", ShadowToast.getTextOfLatestToast());
        Bitmap home = wallpaper("homeScreenImage");
        assertNotNull(home);
        assertEquals(null, wallpaper("lockScreenImage"));
        // The restore state is saved for the restart the wallpaper change causes, then cleared.
        assertEquals(image(1), app.getSharedPreferences("WALLPAPER_RESTART_PREF", 0).getString("saved_img_url", null));
        // Advancing the main looper clock by three seconds runs the delayed removal of
        // saved_img_url.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        assertEquals(null, app.getSharedPreferences("WALLPAPER_RESTART_PREF", 0).getString("saved_img_url", null));

        Dialog crop2 = openCropDialog(overlay);
        crop2.findViewById(R.id.lock_screen).performClick();
        crop2.findViewById(R.id.btnTest).performClick();
        waitFor(() -> !crop2.isShowing());
        Bitmap lock = wallpaper("lockScreenImage");
        assertNotNull(lock);
        // Setting lock only leaves the home bitmap the very same object.
        assertTrue(home == wallpaper("homeScreenImage"));

        Dialog crop3 = openCropDialog(overlay);
        crop3.findViewById(R.id.both_screen).performClick();
        crop3.findViewById(R.id.btnTest).performClick();
        waitFor(() -> !crop3.isShowing());
        // Both replaces each bitmap with a new one and gives home and lock the same object.
        assertTrue(home != wallpaper("homeScreenImage"));
        assertTrue(lock != wallpaper("lockScreenImage"));
        assertTrue(wallpaper("homeScreenImage") == wallpaper("lockScreenImage"));
    }

    @Test
    public void wallpaperDownloadFailureRestoresDialog() {
        String missing = base + "/missing.png";
        startWithSaved(image(1), Arrays.asList(image(1)));
        ImageOverlayView overlay = overlay();
        Dialog crop = openCropDialog(overlay);
        // After the preview has loaded, the overlay's URL is swapped for missing.png, so the
        // download started by btnTest fails while the dialog is still open.
        overlay.setUrls(new ImageItem(missing, "Ann", "", 0));
        crop.findViewById(R.id.btnTest).performClick();
        View progress = crop.findViewById(R.id.dialog_progress_bar);
        // The progress bar going back to GONE marks the end of the failed attempt; the dialog then
        // stays open with btnTest visible again.
        waitFor(() -> progress.getVisibility() == View.GONE);
        assertTrue(crop.isShowing());
        assertEquals(View.VISIBLE, crop.findViewById(R.id.btnTest).getVisibility());
        assertEquals("Failed to set wallpaper.", ShadowToast.getTextOfLatestToast());
        crop.findViewById(R.id.imageClose).performClick();
        assertFalse(crop.isShowing());
    }

    @Test
    public void cropPreviewWithoutBitmapShowsToastAndCloses() {
        // Here the saved image itself is missing.png, so the preview never gets a bitmap and the
        // crop dialog closes with a toast.
        startWithSaved(base + "/missing.png", Arrays.asList(base + "/missing.png"));
        overlay().setWallButton.performClick();
        Dialog crop = ShadowDialog.getLatestDialog();
        waitFor(() -> !crop.isShowing());
        assertEquals("Failed to load image.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsReadablePngThroughFileProvider() throws Exception {
        MainActivity activity = startWithSaved(image(2), Arrays.asList(image(1), image(2)));
        ImageOverlayView overlay = overlay();
        overlay.shareButton.performClick();
        // Share disables its button while the download runs; the button is enabled again once the
        // chooser has been started.
        assertFalse(overlay.shareButton.isEnabled());
        Intent[] chooser = new Intent[1];
        // The assignment inside the lambda keeps the intent, since getNextStartedActivity removes
        // it from Robolectric's queue.
        waitFor(() -> (chooser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_CHOOSER, chooser[0].getAction());
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI uses the app's FileProvider authority, and decoding what it serves must
        // give a bitmap with a positive width.
        assertEquals("com.mivorio.dev298725.app301001.fileprovider", uri.getAuthority());
        // Left open: closing a provider's stream needs java.io opened to Robolectric on Java 17.
        InputStream in = app.getContentResolver().openInputStream(uri);
        Bitmap shared = BitmapFactory.decodeStream(in);
        assertTrue(shared.getWidth() > 0);
        assertTrue(overlay.shareButton.isEnabled());
    }

    @Test
    public void shareWithBadImageOrGoneActivityReenablesButtons() {
        // With missing.png the share download fails, which shows a toast and re-enables the
        // button.
        MainActivity activity = startWithSaved(base + "/missing.png", Arrays.asList(base + "/missing.png"));
        ImageOverlayView overlay = overlay();
        overlay.shareButton.performClick();
        waitFor(() -> overlay.shareButton.isEnabled());
        assertEquals("Error downloading image.", ShadowToast.getTextOfLatestToast());

        overlay.setUrls(new ImageItem(image(1), "Ann", "", 0));
        overlay.shareButton.performClick();
        // Finishing the activity while the share download runs must still re-enable the button and
        // hide the progress bar, with no chooser started.
        activity.finish();
        waitFor(() -> overlay.shareButton.isEnabled());
        assertEquals(View.GONE, overlay.progressBar.getVisibility());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void favouriteToggleAddsAndRemovesRow() {
        // AutoChangeWallpaper is set true so removing the only favourite can be checked to turn it
        // off and cancel the AutoChange work.
        app.getSharedPreferences("sharedpref", 0).edit().putBoolean("AutoChangeWallpaper", true).apply();
        startWithSaved(image(1), Arrays.asList(image(1)));
        ImageOverlayView overlay = overlay();
        FavoriteStore store = new FavoriteStore(app);

        overlay.favButton.performClick();
        assertTrue(store.isFavorite(image(1)));
        // The new row takes the overlay's userName, Ann from the saved restore state.
        assertEquals("Ann", store.getFavorites().get(0).userName);
        assertEquals(R.drawable.ic_favorited, shadowOf(overlay.favButton.getDrawable()).getCreatedFromResId());

        overlay.favButton.performClick();
        assertFalse(store.isFavorite(image(1)));
        assertEquals(R.drawable.ic_favorite, shadowOf(overlay.favButton.getDrawable()).getCreatedFromResId());
        assertFalse(app.getSharedPreferences("sharedpref", 0).getBoolean("AutoChangeWallpaper", true));
        assertTrue(WorkManager.getInstance(app).cancelled.contains("AutoChange"));
    }

    @Test
    public void restoredViewerCreditsEachPagesPhotographerFromTheGrid() {
        // A first start fills the grid so real image rows supply URLs, user names and pixLinks;
        // the second start restores the viewer over two of them.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> grid(first) != null && images(grid(first)).size() > 3);
        List<ImageItem> shown = images(grid(first));
        MainActivity activity = startWithSaved(shown.get(0).url, Arrays.asList(shown.get(0).url, shown.get(1).url));
        waitFor(() -> grid(activity) != null && images(grid(activity)).size() > 3);
        ImageViewerLayout viewer = viewer();
        // After swiping to page 1, About must credit that page's photographer and visit its
        // pixLink rather than the saved Ann.
        drag(viewer, viewer.getWidth() * 0.8f, 300, viewer.getWidth() * 0.1f, 300);
        assertEquals(1, viewer.pager.getCurrentItem());
        overlay().aboutButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Photo by " + shown.get(1).userName, shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent visit = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, visit.getAction());
        assertEquals(Uri.parse(shown.get(1).pixLink), visit.getData());
    }

    @Test
    public void myWorkSucceeds() {
        app.getSharedPreferences("sharedpref", 0).edit().putBoolean("AutoOnWifi", true).apply();
        // doWork runs directly on the test thread with AutoOnWifi set and must return a Success
        // result.
        ListenableWorker.Result result = new MyWork(app, new WorkerParameters()).doWork();
        assertTrue(result instanceof ListenableWorker.Result.Success);
    }
}
