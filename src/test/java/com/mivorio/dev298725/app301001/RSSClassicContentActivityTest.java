/*
 * Robolectric tests write rows into AppContract's items table through the content resolver, then
 * start RSSClassicContentActivity with CHANNELID, POSITION and option extras. They check the page
 * shown: title, date text and the HTML given to the WebView, plus the options menu, sharing and up
 * navigation. start() polls until the adapter holds a cursor, because the load finishes off the
 * main thread. Every controller is kept so destroyScreens can take each screen down after the
 * test.
 */
package com.mivorio.dev298725.app301001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toolbar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The RSS item pages screen over the items table of AppContract's provider. */
@RunWith(RobolectricTestRunner.class)
public class RSSClassicContentActivityTest {
	private final List<ActivityController<RSSClassicContentActivity>> started = new ArrayList<>();

	@After
	public void destroyScreens() {
		for (ActivityController<RSSClassicContentActivity> c : started) {
			// Each started screen goes through pause, stop and destroy so none stays alive into
			// the next test.
			c.pause().stop().destroy();
		}
	}

	private static void item(long channel, String title, String content, String description, String summary,
			String pubdate, String lastUpdate) {
		ContentValues v = new ContentValues();
		v.put("channel_id", channel);
		v.put("title", title);
		v.put("link", "http://feed.test/" + title);
		v.put("content", content);
		v.put("description", description);
		v.put("summary", summary);
		v.put("pubdate", pubdate);
		v.put("last_update", lastUpdate);
		RuntimeEnvironment.getApplication().getContentResolver().insert(AppContract.ItemsTable.CONTENT_URI, v);
	}

	private static Intent extras(long channel, int position) {
		return new Intent().putExtra("CHANNELID", channel).putExtra("POSITION", position);
	}

	/** Starts the screen and waits for its loader, which queries on a background thread. */
	private RSSClassicContentActivity start(Intent i) throws InterruptedException {
		ActivityController<RSSClassicContentActivity> c = Robolectric.buildActivity(RSSClassicContentActivity.class, i);
		started.add(c);
		RSSClassicContentActivity a = c.setup().get();
		// Up to 300 rounds of 10 ms, about three seconds; each round idles the main looper so a
		// result posted back from the load is delivered. If time runs out the screen is returned
		// anyway and the caller's assertions fail.
		for (int n = 0; n < 300 && a.adapter.getCursor() == null; n++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return a;
	}

	private static String text(RSSClassicContentActivity a, int id) {
		// Reads the first view with this id under the pager.
		return ((TextView) a.pager.findViewById(id)).getText().toString();
	}

	private static String body(RSSClassicContentActivity a) {
		// The HTML last passed to loadDataWithBaseURL, as recorded by Robolectric's WebView
		// shadow.
		return shadowOf((WebView) a.pager.findViewById(R.id.rss_body)).getLastLoadDataWithBaseURL().data;
	}

	@Test
	public void showsOneChannelsItemsSwipesSharesAndGoesUp() throws Exception {
		// A pubdate two hours back in this pattern, US locale, must be shown as 2 hours ago.
		String twoHoursAgo = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
				.format(new Date(System.currentTimeMillis() - 2 * 3600 * 1000L));
		item(1, "First", "<p>one</p>", null, null, null, null);
		// Channel 2's row must be left out: channel 1 has three items, and POSITION 1 opens the
		// second, Second.
		item(2, "Elsewhere", "<p>other channel</p>", null, null, null, null);
		item(1, "Second", "<p>two</p>", null, null, twoHoursAgo, null);
		item(1, "Third", "<p>three</p>", null, null, null, null);
		Intent up = new Intent(Intent.ACTION_VIEW).setClassName("com.mivorio.dev298725.app301001",
				"com.mivorio.dev298725.app301001.MainActivity");

		RSSClassicContentActivity a = start(extras(1, 1).putExtra("FEED_LIST_ACTIVITY_TITLE", "News")
				.putExtra("UP_INTENT", up).putExtra("OPEN_LINK_IN_APP", true));

		assertEquals("News", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
		assertEquals(3, a.adapter.getCount());
		assertEquals(1, a.pager.getCurrentItem());
		assertEquals("Second", text(a, R.id.rss_title));
		assertEquals("2 hours ago", text(a, R.id.rss_date));
		assertEquals("<p>two</p>", body(a));
		// Rebuilding the menu and idling fills the shadow's options menu before it is inspected.
		a.invalidateOptionsMenu();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(shadowOf(a).getOptionsMenu().findItem(R.id.share));
		assertNotNull(shadowOf(a).getOptionsMenu().findItem(R.id.rss_refresh));

		// The checks below expect the third item, Third, after this call.
		a.pager.a(2, true);
		assertEquals("Third", text(a, R.id.rss_title));
		assertEquals("<p>three</p>", body(a));

		assertTrue(shadowOf(a).clickMenuItem(R.id.share));
		Intent share = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		// Share text is the title, a colon and space, then the link.
		assertEquals("Third: http://feed.test/Third", share.getStringExtra(Intent.EXTRA_TEXT));

		assertTrue(shadowOf(a).clickMenuItem(android.R.id.home));
		// filterEquals compares action and component but not extras.
		assertTrue(up.filterEquals(shadowOf(a).getNextStartedActivity()));
	}

	@Test
	public void anItemWithoutLinkGetsTheMenuWithoutRefresh() throws Exception {
		item(6, "Nolink", "<p>x</p>", null, null, null, null);
		ContentValues v = new ContentValues();
		v.putNull("link");
		// item() always sets a link, so an update clears it to null for this row.
		RuntimeEnvironment.getApplication().getContentResolver().update(AppContract.ItemsTable.CONTENT_URI, v, "title=?", new String[] { "Nolink" });
		RSSClassicContentActivity a = start(extras(6, 0).putExtra("OPEN_LINK_IN_APP", true));
		a.invalidateOptionsMenu();
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(shadowOf(a).getOptionsMenu().findItem(R.id.share));
		// With no link there is a share item but no refresh item.
		assertNull(shadowOf(a).getOptionsMenu().findItem(R.id.rss_refresh));
	}

	@Test
	public void bodyFallsBackFromContentToDescriptionToSummary() throws Exception {
		// The body falls back when a field is null or empty: content, then description, then
		// summary, then an empty string; the unparsable pubdate must give an empty date line.
		item(3, "all", "C", "D", "S", "not a date", null);
		item(3, "emptyContent", "", "D", "S", null, null);
		item(3, "emptyDescription", null, "", "S", null, null);
		item(3, "none", null, null, null, null, null);
		RSSClassicContentActivity a = start(extras(3, 0));

		String[] bodies = { "C", "D", "S", "" };
		for (int i = 0; i < bodies.length; i++) {
			a.pager.a(i, false);
			assertEquals(bodies[i], body(a));
		}
		a.pager.a(0, false);
		assertEquals("", text(a, R.id.rss_date));
	}

	@Test
	public void withoutExtrasShowsNoPagesSharesNothingAndUpCloses() throws Exception {
		item(1, "First", "<p>one</p>", null, null, null, null);
		RSSClassicContentActivity a = start(new Intent());

		// With no extras nothing matches: empty title and no pages; share starts nothing, and up
		// starts nothing but finishes the screen.
		assertEquals("", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
		assertEquals(0, a.adapter.getCount());
		assertTrue(shadowOf(a).clickMenuItem(R.id.share));
		assertNull(shadowOf(a).getNextStartedActivity());
		assertTrue(shadowOf(a).clickMenuItem(android.R.id.home));
		assertNull(shadowOf(a).getNextStartedActivity());
		assertTrue(a.isFinishing());
	}

	@Test
	public void onlyItemsInFeedFiltersByStoredRefreshDate() throws Exception {
		for (long channel = 4; channel <= 5; channel++) {
			item(channel, "old", "a", null, null, null, "2026-01-01 10:00:00");
			item(channel, "refreshed", "b", null, null, null, "2026-03-01 10:00:00");
			item(channel, "new", "c", null, null, null, "2026-05-01 10:00:00");
		}
		// A stored refresh date only for channel 4, keyed by its id as text.
		RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.mivorio.dev298725.app301001.RssRefreshDates", Context.MODE_PRIVATE)
				.edit().putString("4", "2026-03-01 10:00:00").commit();

		RSSClassicContentActivity a = start(extras(4, 0).putExtra("ONLY_SHOW_ITEMS_IN_FEED", true));
		// Items with last_update before the stored date are dropped; refreshed, equal to it,
		// stays, so 2 remain and the first page shows it.
		assertEquals(2, a.adapter.getCount());
		assertEquals("refreshed", text(a, R.id.rss_title));

		// no stored date for channel 5: all its items
		assertEquals(3, start(extras(5, 0).putExtra("ONLY_SHOW_ITEMS_IN_FEED", true)).adapter.getCount());
		// without the flag the stored date is not used
		assertEquals(3, start(extras(4, 0)).adapter.getCount());
	}
}
