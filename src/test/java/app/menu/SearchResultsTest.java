/*
 * Drives the main screen end to end against ImageApiServer and checks what the results fragment
 * holds: image items, ad rows, message rows and the page counter. Each test launches MainActivity,
 * finds the results fragment and polls with waitFor. The polling alternates idling the main looper
 * with short sleeps, because responses arrive from request threads. ImageApiServer counts
 * searches, so tests compare that count before and after to tell network fetches from cache hits.
 * Offline cases clear the active network in the ConnectivityManager shadow, and the last test
 * points the search endpoint preference at its own failing HTTP server.
 */
package app.menu;

import android.app.Application;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.google.android.gms.ads.AdView;
import com.mivorio.dev298725.app301001.HelperActivity;
import com.mivorio.dev298725.app301001.MainActivity;
import com.mivorio.dev298725.app301001.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import imageapi.ImageApiServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** First search, typed search and next page, from the app's start against the image-API stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SearchResultsTest {

    private Application app;

    @Before
    public void serve() {
        app = RuntimeEnvironment.getApplication();
        // This runs before every test. The searches counter is static and keeps counting across
        // tests, so tests only ever read it as a difference.
        ImageApiServer.useIn(app);
    }

    private static void waitFor(BooleanSupplier condition) {
        // The ten-second limit makes a condition that never holds fail the test instead of hanging
        // it.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
        // One more idle after the condition holds runs any main-thread work that the last response
        // queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private MainActivity launch() {
        // setup() runs create, start and resume, and the idle then runs what they posted. That can
        // already include a cached first page.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static SearchResultsFragment results(MainActivity activity) {
        // Returns the first SearchResultsFragment in the store and fails when there is none.
        for (Fragment f : activity.getSupportFragmentManager().mFragmentStore.getFragments()) {
            if (f instanceof SearchResultsFragment) return (SearchResultsFragment) f;
        }
        throw new AssertionError("no results fragment");
    }

    private static int count(SearchResultsFragment f, Class<?> type) {
        int n = 0;
        for (Object item : f.items) if (type.isInstance(item)) n++;
        return n;
    }

    private static Object last(SearchResultsFragment f) {
        return f.items.get(f.items.size() - 1);
    }

    private static void submit(MainActivity activity, String query) {
        SearchView box = activity.findViewById(R.id.search_view);
        box.setText(query);
        // Sending the search action after setting the text passes the query through the box's
        // listener, as a typed search would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void scrollToEnd(SearchResultsFragment f) {
        // Scrolls 4000 pixels at a time until currentPage leaves 1. The cap of 100 steps ends the
        // loop when no next page is requested, for example while offline.
        for (int i = 0; i < 100 && f.currentPage == 1; i++) f.recyclerView.scrollBy(0, 4000);
    }

    /** Live request dispatcher threads, of every queue in this JVM. */
    private static long dispatchers() {
        // Counts across the whole JVM, so callers compare it with an earlier reading rather than a
        // fixed number.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(t -> (t instanceof NetworkDispatcher || t instanceof CacheDispatcher) && t.isAlive()).count();
    }

    private void offline() {
        // With no active network, any code that asks the ConnectivityManager sees the device as
        // offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void firstSearchShowsImageGridWithAdRowsAndCachesIt() {
        int before = ImageApiServer.searches.get();
        SearchResultsFragment f = results(launch());
        waitFor(() -> count(f, ImageItem.class) > 0);
        // Exactly one request means this launch fetched page 1 from the server.
        assertEquals(before + 1, ImageApiServer.searches.get());
        assertEquals(200, count(f, ImageItem.class));
        // Positions 6 and 13 are ad rows, one on every seventh slot.
        assertTrue(f.items.get(6) instanceof AdView);
        assertTrue(f.items.get(13) instanceof AdView);
        assertTrue(((ImageItem) f.items.get(0)).url.contains("/image?id=1&h="));
        // Each card shows its placeholder colour; the ad row spans the grid's two columns.
        RecyclerView grid = f.recyclerView;
        assertEquals(((ImageItem) f.items.get(0)).color, ((ColorDrawable) grid.getChildAt(0).findViewById(R.id.image_id).getBackground()).getColor());
        assertEquals(2, grid.getLayoutManager().mSpanSizeLookup.getSpanSize(6));
        // The response text is saved in sharedCachePref, and aQueryAlreadyFetchedComesFromTheCache
        // depends on it.
        assertTrue(app.getSharedPreferences("sharedCachePref", 0).getString("KeySearchData1true", "").contains("\"hits\""));
    }

    @Test
    public void typedSearchReplacesTheGrid() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        SearchResultsFragment f = results(activity);
        waitFor(() -> count(f, ImageItem.class) == 200);
        // Read after the first search, so the check after the second search shows that no new
        // dispatcher threads were started.
        long threads = dispatchers();
        submit(activity, "red car");
        // Both words reach the server: only the ten images tagged red and car match.
        waitFor(() -> count(f, ImageItem.class) == 10);
        assertEquals("red car", f.searchQuery);
        // The list ends with the loading row, which is a plain string rather than a MessageItem.
        assertEquals("Loading...", last(f));
        assertEquals("anna", ((ImageItem) f.items.get(0)).userName);
        // The second search reuses the first one's request threads, and they end with the screen.
        assertEquals(threads, dispatchers());
        controller.pause().stop().destroy();
        // Threads end asynchronously after destroy, so the test polls until the count has fallen
        // by five.
        waitFor(() -> dispatchers() == threads - 5);
    }

    @Test
    public void aLaterPageWithNoHitsEndsTheList() {
        MainActivity activity = launch();
        SearchResultsFragment f = results(activity);
        waitFor(() -> count(f, ImageItem.class) == 200);
        submit(activity, "car");
        waitFor(() -> count(f, ImageItem.class) == 20);
        int searches = ImageApiServer.searches.get();
        // Feeds an empty page 2 straight into the parser with no request. The page counter must
        // stay 1, no follow-up request may go out and the list must end on an image.
        f.parseSearchResponse("{\"total\":20,\"hits\":[]}", 2, "car", false);
        // The sleep and idle give any follow-up work time to run, so the asserts check that it is
        // absent and do not race it.
        SystemClock.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, f.currentPage);
        assertEquals(searches, ImageApiServer.searches.get());
        assertTrue(last(f) instanceof ImageItem);
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        SearchResultsFragment f = results(launch());
        waitFor(() -> count(f, ImageItem.class) == 200);
        scrollToEnd(f);
        // The page counter advances during the scroll itself, while the new images arrive later.
        assertEquals(2, f.currentPage);
        waitFor(() -> count(f, ImageItem.class) == 230);
        // Page 2 follows page 1 (the catalogue's last safe image is 239) and the ad rows go on every 7th slot.
        assertTrue(((ImageItem) last(f)).url.contains("id=239&"));
        // Checks the whole list: index i is an ad exactly when i % 7 == 6 (6, 13, 20 and so on).
        for (int i = 0; i < f.items.size(); i++) assertEquals(i % 7 == 6, f.items.get(i) instanceof AdView);
    }

    @Test
    public void aChangedOrientationIsAskedForAfterTheRestart() {
        MainActivity activity = launch();
        waitFor(() -> count(results(activity), ImageItem.class) == 200);
        Intent settings = new Intent(app, HelperActivity.class).putExtra("toWhere", "ToSettings").putExtra("coll_id", "x");
        HelperActivity helper = Robolectric.buildActivity(HelperActivity.class, settings).setup().get();
        helper.findViewById(R.id.ic_card_mode).performClick();
        // Picks the second entry of the card-mode dialog, which changes the orientation setting
        // that the next launch reads.
        shadowOf(((AlertDialog) ShadowDialog.getLatestDialog()).getListView()).performItemClick(1);
        helper.onBackPressed();
        int searches = ImageApiServer.searches.get();
        SearchResultsFragment f = results(launch());
        waitFor(() -> count(f, ImageItem.class) > 0);
        // One new request shows that the changed setting made the relaunch fetch instead of
        // reusing the cached page.
        assertEquals(searches + 1, ImageApiServer.searches.get());
        // Image 1 is vertical: the grid now opens on the first horizontal one.
        assertTrue(((ImageItem) f.items.get(0)).url.contains("id=2&"));
    }

    @Test
    public void aQueryAlreadyFetchedComesFromTheCache() {
        SearchResultsFragment first = results(launch());
        waitFor(() -> count(first, ImageItem.class) == 200);
        int searches = ImageApiServer.searches.get();
        // There is no waitFor here: the 200 images must be present right after launch, and the
        // request count must not change.
        SearchResultsFragment again = results(launch());
        assertEquals(200, count(again, ImageItem.class));
        assertEquals(searches, ImageApiServer.searches.get());
    }

    @Test
    public void offlineShowsTheMessageOnPageOneAndAfterShownResults() {
        // Offline before launch, so no request goes out and the list holds only the message row.
        offline();
        int searches = ImageApiServer.searches.get();
        SearchResultsFragment f = results(launch());
        assertEquals(1, f.items.size());
        assertEquals("No internet connection", ((MessageItem) f.items.get(0)).title);
        TextView title = f.recyclerView.getChildAt(0).findViewById(R.id.id_error_title);
        assertEquals("No internet connection", title.getText().toString());
        assertEquals(searches, ImageApiServer.searches.get());
    }

    @Test
    public void offlineOnALaterPageKeepsTheImagesAndShowsTheMessage() {
        MainActivity activity = launch();
        SearchResultsFragment f = results(activity);
        waitFor(() -> count(f, ImageItem.class) == 200);
        submit(activity, "car");
        waitFor(() -> count(f, ImageItem.class) == 20);
        offline();
        scrollToEnd(f);
        // The 20 images already shown stay, and the message row is appended after them.
        assertEquals(20, count(f, ImageItem.class));
        assertEquals("No internet connection", ((MessageItem) last(f)).title);
    }

    @Test
    public void aQueryWithNoHitsShowsTheErrorRowOnce() {
        MainActivity activity = launch();
        SearchResultsFragment f = results(activity);
        waitFor(() -> count(f, ImageItem.class) == 200);
        int searches = ImageApiServer.searches.get();
        submit(activity, "xylophone");
        // Page 1 has no hits, so page 2 is asked for too; the server refuses it and the chain ends.
        waitFor(() -> ImageApiServer.searches.get() == searches + 2 && f.items.get(0) instanceof MessageItem);
        // The pause checks that no third request follows.
        SystemClock.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, f.items.size());
        assertEquals("Something went wrong", ((MessageItem) f.items.get(0)).title);
        assertEquals(searches + 2, ImageApiServer.searches.get());
    }

    @Test
    public void badJsonAndServerErrorsShowTheErrorRow() throws Exception {
        HttpServer bad = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        bad.createContext("/", exchange -> {
            byte[] body = "<html>not json</html>".getBytes(StandardCharsets.UTF_8);
            // Paths under /json answer 200 with HTML and all others answer 500, so the loop covers
            // both an unparseable success and a server error.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().startsWith("/json") ? 200 : 500, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        bad.start();
        String base = "http://127.0.0.1:" + bad.getAddress().getPort();
        try {
            for (String endpoint : new String[]{base + "/json/", base + "/fail/"}) {
                app.getSharedPreferences("sharedpref", 0).edit().putString("searchEndpoint", endpoint).commit();
                // Clearing the cache forces each launch to send a fresh request to the new
                // endpoint.
                app.getSharedPreferences("sharedCachePref", 0).edit().clear().commit();
                SearchResultsFragment f = results(launch());
                waitFor(() -> f.items.get(0) instanceof MessageItem);
                assertEquals(1, f.items.size());
                assertEquals("Something went wrong", ((MessageItem) f.items.get(0)).title);
            }
        } finally {
            // stop(0) shuts the server down without a grace period, even after a failed assertion.
            bad.stop(0);
        }
    }
}
