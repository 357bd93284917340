/*
 * Base for activities that list one RSS feed's items. onCreate takes the feed URL from the
 * subclass and finds this class's index in a resource list. It then registers the start receiver,
 * calls reloadFeed and starts cursor loader 1 over the channel's items. reloadFeed inserts the
 * channel row and, if forced or if the 5-minute window since last_update has passed, registers a
 * response receiver, blanks last_update and starts RssService. A matching processed broadcast
 * stops the refresh indicator, unregisters that receiver and stamps last_update. onPause
 * unregisters both receivers and stops the service, and onResume registers the start receiver and
 * reloads again.
 */
package com.mivorio.dev298725.app301001;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.util.Calendar;
import java.util.Date;

public abstract class RSSActivityBase
extends MivorioRecyclerActivity
implements LoaderManager.LoaderCallbacks,
		FeedItemCallbacks.OnItemClickListener,
		FeedItemCallbacks.OnItemShareListener {
	
	/**
	 * Integer choices returned by getLinkAction. onItemClick switches on them, and any other value
	 * opens nothing.
	 */
	public static final class LinkAction
	{
		public static final int DETAIL_ACTIVITY = 1;
		public static final int IN_APP_BROWSER = 2;
		public static final int EXTERNAL_BROWSER = 3;
		
		private static final int[] VALUES = {
				DETAIL_ACTIVITY, IN_APP_BROWSER, EXTERNAL_BROWSER
		};

		/**
		 * Returns a clone, so callers cannot alter the shared array.
		 */
		public static int[] values()
		{
			return VALUES.clone();
		}

		protected LinkAction()
		{
			/* empty */
		}

	}

	/**
	 * Stays -1 until onCreate matches this class against the activity class resource list. It is
	 * passed to ActivityTitles.getTitle for the detail activity's title extra.
	 */
	int activityIndex = -1;

	private String feedUrl;
	/**
	 * Stays -1 until reloadFeed reads back the channel row. It filters the loader's items and is
	 * sent as the CHANNELID extra.
	 */
	private long channelId = -1;

	private RSSResponseReceiver responseReceiver;
	private RSSStartReceiver startReceiver;
	/**
	 * Set when showRefreshing runs before the menu exists, so onCreateOptionsMenu can replay it
	 * once refreshItem is known.
	 */
	private boolean pendingRefresh;
	private MenuItem refreshItem;

	/**
	 * Get the action to perform when the feed item within the main RSS
	 * feed is clicked. Should return one of the {@link LinkAction} values.
	 * @return the action to perform when clicked
	 */
	protected abstract int getLinkAction();

	/**
	 * Called with the detail activity intent immediately before it is launched.
	 * Not called when the link is opened in the external browser.
	 * @param intent the detail activity intent
	 */
	protected abstract void prepareIntent(Intent intent);

	@Override
	public final void onItemClick( Cursor cursor, int position )
	{
		// A negative position means no item, and nothing happens.
		if ( position >= 0 )
		{
			String link = cursor.getString(
							cursor.getColumnIndexOrThrow( "link" ) );

			Intent i = null;
			int linkAction = this.getLinkAction();
			// Both detail cases launch the same class and differ only in OPEN_LINK_IN_APP. The
			// external case leaves i null, so the extras block below and prepareIntent are
			// skipped.
			switch (linkAction)
			{
			case LinkAction.DETAIL_ACTIVITY:
				i = new Intent( this, this.getDetailActivityClass() );
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
				i.putExtra( "OPEN_LINK_IN_APP", false );
				break;
			case LinkAction.IN_APP_BROWSER:
				i = new Intent( this, this.getDetailActivityClass() );
				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP );
				i.putExtra( "OPEN_LINK_IN_APP", true );
				break;
			case LinkAction.EXTERNAL_BROWSER:
				try {
					UrlOpener.openInBrowser(this, link);
				}
				catch ( ActivityNotFoundException e )
				{
					// No app can open the link, so the user only gets a toast.
					Toast.makeText( this, R.string.error_loading_url, Toast.LENGTH_SHORT ).show();
				}
				break;
			}

			if ( i != null )
			{
				// These extras are read by RSSContentActivity.onCreate: POSITION picks the
				// starting page and CHANNELID filters the items.
				i.putExtra( "POSITION", position );
				i.putExtra( "CHANNELID", channelId );
				i.putExtra(
						"FEED_LIST_ACTIVITY_TITLE",
						ActivityTitles.getTitle( this, activityIndex ) );
				i.putExtra( "SUPPRESS_ADMOB", false );
				i.putExtra( "SUPPRESS_ADS", false );
				i.putExtra( "UP_INTENT", getUpIntent() );
				i.putExtra( "ONLY_SHOW_ITEMS_IN_FEED", false );
				i.putExtra( "ThemeResourceId", R.style.ActivityTheme_Rss79711 );
				// prepareIntent runs after all the common extras, so a subclass can overwrite any
				// of them.
				this.prepareIntent( i );
				try
				{
					ActivityLauncher.launch(this, i );
				}
				catch ( ActivityNotFoundException e )
				{
					// Ignored
				}
			}
		}
	}

	private void registerStartReceiver()
	{
		// The null check stops a second registration when onResume follows onCreate; onPause nulls
		// the field again.
		if ( startReceiver == null )
		{
			IntentFilter startFilter =
					new IntentFilter("com.mivorio.dev298725.app301001.intent.action.FEED_STARTING");
			startFilter.addCategory( Intent.CATEGORY_DEFAULT );
			startReceiver = new RSSStartReceiver();

			registerReceiver(startReceiver, startFilter);
		}
	}

	public final void reloadFeed( final boolean forceRefresh )
	{
		// A non-null responseReceiver means a refresh is already in flight, so a further call,
		// even a forced one, does nothing. An empty or null URL also does nothing.
		if ( responseReceiver == null
			&& feedUrl != null
			&& !feedUrl.equals("") )
		{
			// Insert the channel for this feed and read it back...
			ContentResolver cr = this.getContentResolver();
			ContentValues cvChannel = new ContentValues();
			cvChannel.put( "title", feedUrl );
			cvChannel.put( "link", feedUrl );
			// The returned URI is queried back, and its trailing id becomes channelId.
			Uri channelUri =
					cr.insert(
							AppContract.ChannelsTable.CONTENT_URI,
							cvChannel);

			boolean runService = false;

			String currentDate = DateUtils.currentDateString();
			// If the query gives no cursor or no row, runService stays false and channelId keeps
			// its old value.
			Cursor c = cr.query( channelUri, null, null, null, null );
			if ( c != null )
			{
				if ( c.moveToFirst( ) )
				{
					// Check if we need to refresh or not...
					channelId = ContentUris.parseId( channelUri );
					// A forced refresh skips the date check below.
					runService = forceRefresh;
					if ( !runService )
					{
						String lastUpdate =
								c.getString(
										c.getColumnIndexOrThrow( "last_update" ) );
						if ( lastUpdate == null || lastUpdate.equals("") )
						{
							runService = true;
						} else {
							Date d = DateUtils.parseDate(lastUpdate);
							if ( d != null )
							{
								Calendar cal = Calendar.getInstance();
								cal.setTime( d );
								// Example: last_update 10:00 gives 10:05. If now is 10:04, 10:05
								// is not before now, so there is no refresh; if now is 10:06, the
								// service runs.
								cal.add( Calendar.MINUTE, 5 ); // 5 min update interval
								d = cal.getTime();
								// now is parsed from the same string form as last_update, so both
								// dates go through the same parser before comparing.
								Date now = DateUtils.parseDate(currentDate);
								if ( d != null && now != null )
									runService = d.compareTo(now) < 0;
								else
									runService = true; // Have no update details so reload
							} else {
								runService = true; // Have no last update so reload
							}
						}
					}
				}
				c.close();
			}

			if ( runService )
			{
				if ( !forceRefresh )
				{
					// onRefreshStarting is called only for reloads that are not forced.
					onRefreshStarting();
				}

				//  Register the activity to receive the service response...
				IntentFilter responseFilter =
						new IntentFilter("com.mivorio.dev298725.app301001.intent.action.FEED_PROCESSED");
				responseFilter.addCategory(Intent.CATEGORY_DEFAULT);
				// Keeping this receiver non-null blocks further reloads until the processed
				// broadcast or onPause unregisters it.
				responseReceiver = new RSSResponseReceiver();

				registerReceiver(responseReceiver, responseFilter);

				// Clear the update date of the channel...
				ContentValues cv = new ContentValues();
				// Blanking last_update means that, if this refresh never finishes, the next
				// reloadFeed sees an empty date and runs the service again.
				cv.put(
						"last_update",
						"");
				cr.update(
						AppContract.ChannelsTable.CONTENT_URI,
						cv,
						"_id=?",
						new String[] { channelId + "" } );

				// Start the service...
				Intent svcIntent = new Intent( this, RssService.class );
				svcIntent.putExtra( "URL", feedUrl );
				svcIntent.putExtra( "CHANNEL_ID", channelId );
				svcIntent.putExtra( "MEDIA_SUPPORT", true );
				svcIntent.putExtra( "REMOVE_ITEMS_NOT_IN_FEED", true );
				startService( svcIntent );
			} else {
				unregisterResponseReceiver();
			}
		}
	}

	protected abstract String getFeedUrl();
	protected abstract String getAnalyticsType();
	protected abstract String getAnalyticsTitle();

	@Override
	public final void onItemShare(Cursor cursor, int position )
	{
		if ( position >= 0 )
		{
			// Share text example: title T with link L gives "T: L". A null or empty title gives
			// just L, and a null link gives just the title.
			Intent i = new Intent( Intent.ACTION_SEND );
			i.setType("text/plain");
			String title = cursor.getString(
							cursor.getColumnIndexOrThrow( "title" ) );
			String link = cursor.getString(
							cursor.getColumnIndexOrThrow( "link" ) );
			title = title == null ? "" : title;
			if ( !title.equals("") && link != null )
			{
				title += ": ";
			}
			i.putExtra( Intent.EXTRA_TEXT, link == null ? title : title + link );

			startActivity(Intent.createChooser(i, getString(R.string.share_using)));
		}
	}

	protected abstract void onRefreshStopped();
	protected abstract void onRefreshStarting();

	protected abstract Class<?> getDetailActivityClass();

	@Override
	protected String getActivityTitleForAnalytics()
	{
		return this.getAnalyticsTitle();
	}

	@Override
	protected String getActivityTypeForAnalytics()
	{
		return this.getAnalyticsType();
	}

	protected abstract Intent getUpIntent();

	/**
	 * Nulling the field after unregistering lets reloadFeed register a fresh receiver next time.
	 */
	protected final void unregisterResponseReceiver()
	{
		if ( responseReceiver != null )
		{
			unregisterReceiver( responseReceiver );
			responseReceiver = null;
		}
	}

	@Override
	protected boolean isDetailActivity()
	{
		return false;
	}

	@Override
	protected boolean isToolbarEnabled()
	{
		return true;
	}

	public class RSSStartReceiver
	extends BroadcastReceiver
	{
		/* (non-Javadoc)
		 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
		 */
		@Override
		public void onReceive(Context context, Intent intent)
		{
			String url = intent.getStringExtra( "URL" );
			// Reacts only to start broadcasts for this activity's own feed URL.
			if ( url != null && url.equals(feedUrl) )
			{
				showRefreshing();
			}
		}

	}

	protected final void showRefreshing()
	{
		// Without the menu item the request is kept in pendingRefresh and shown when the menu is
		// created.
		if ( this.refreshItem != null )
		{
			android.support.v4.view.g.b( this.refreshItem );
			this.pendingRefresh = false;
		} else {
			this.pendingRefresh = true;
		}
	}

	protected final void hideRefreshing( )
	{
		if ( this.refreshItem != null )
		{
			android.support.v4.view.g.a( this.refreshItem );
		}
		// onRefreshStopped runs even when there is no menu item. pendingRefresh is cleared so a
		// later menu creation does not show the indicator.
		this.onRefreshStopped();
		this.pendingRefresh = false;
	}

	public class RSSResponseReceiver
	extends BroadcastReceiver
	{
		/* (non-Javadoc)
		 * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
		 */
		@Override
		public void onReceive(Context context, Intent intent)
		{
			// A matching URL with STARTING true falls through to showRefreshing. STARTING false
			// ends the refresh, and any other URL is ignored.
			String url = intent.getStringExtra( "URL" );
			boolean starting = intent.getBooleanExtra( "STARTING", false );

			String action = intent.getAction();
			//  Ignore processed notifications for other feeds...
			if ( !action.equals( "com.mivorio.dev298725.app301001.intent.action.FEED_STARTING" ) )
			{
				if ( url == null || !url.equals(feedUrl) )
				{
					return;
				} else if ( !starting ) {
					hideRefreshing();
					unregisterResponseReceiver();

					//  We received the processed feed - update the time...
					String curDate = DateUtils.currentDateString();
					ContentResolver cr = RSSActivityBase.this.getContentResolver();
					ContentValues cv = new ContentValues();
					cv.put(
							"last_update",
							curDate);

					cr.update(
							AppContract.ChannelsTable.CONTENT_URI,
							cv,
							"_id=?",
							new String[] { channelId + "" } );
					return;
				}
			}

			//  We received the starting feed - show refreshing icon...
			showRefreshing();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		feedUrl = this.getFeedUrl();
		// The index lookup runs only once. Example: with package p, the entry "Foo" matches class
		// p.Foo. With no match the index stays -1.
		if ( this.activityIndex == -1 )
		{
			String[] classes = this.getResources().getStringArray(R.array.activity_000_classes);

			this.activityIndex = -1;
			String clsClass = this.getClass().getName();
			String baseClass = this.getPackageName() + ".";
			for ( int i = 0; i < classes.length; ++i )
			{
				if ( clsClass.equals(baseClass + classes[i]) )
				{
					this.activityIndex = i;
					break;
				}
			}
		}

		// The start receiver is registered before reloadFeed, and reloadFeed sets channelId before
		// the loader below is created.
		registerStartReceiver();
		this.reloadFeed( false );

		// With no feed URL, no loader starts and the list stays empty.
		if ( feedUrl != null && !feedUrl.equals("") )
		{
			getSupportLoaderManager().initLoader(1, null, this);
		}

		LinearLayout ad_view = findViewById(R.id.contentAdLayout);
		AdLoader.loadAd(this, ad_view );
	}

	@Override
	public android.support.v4.content.Loader<Cursor> onCreateLoader(int id, Bundle args) {
		String[] feedContentQuery = {
				"_id",
				"title",
				"summary",
				"description",
				"content",
				"link",
				"media_link",
				"pubdate",
				"_data",
				"thumb"
				};

		// The filter captures channelId as it is when the loader is created.
		String where = "channel_id = ?";
		String[] whereValues =
				{
					Long.toString( channelId )
				};

		android.support.v4.content.Loader<Cursor> loader =
			new android.support.v4.content.CursorLoader(
					this,
					AppContract.ItemsTable.CONTENT_URI,
					feedContentQuery,
					where,
					whereValues );

		return loader;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The refresh item is captured first, so a refresh deferred by showRefreshing can now be
		// shown.
		this.refreshItem = menu.findItem( R.id.refresh );
		if ( this.pendingRefresh )
		{
			this.showRefreshing();
		}
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDelayedAdLoad() {
		super.onDelayedAdLoad();
		LinearLayout ad_view = findViewById(R.id.contentAdLayout);
		AdLoader.loadAd(this, ad_view );
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onLoadFinished(final android.support.v4.content.Loader loader, Object data) {
		Cursor c = (Cursor)data;

		// Only loader 1's results reach the list.
		if ( loader.mId == 1 )
		{
			swapCursor(c);
		}
	}

	@Override
	public void onLoaderReset(final android.support.v4.content.Loader loader) {
		// Loader reset, throw the old data away...
		swapCursor( null );
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if ( item.getItemId() == R.id.refresh )
		{
			// A forced reload is still ignored while a refresh is already in flight.
			reloadFeed(true);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}


	@Override
	public void onPause() {
		super.onPause();
		// While paused, neither receiver listens and the service is stopped. If that interrupts a
		// refresh, last_update stays blank, so onResume's reloadFeed starts it again.
		if ( startReceiver != null )
		{
			unregisterReceiver(startReceiver);
			startReceiver = null;
		}
		unregisterResponseReceiver();
		hideRefreshing( );
		this.stopService( new Intent( this, RssService.class ) );
	}

	@Override
	public void onResume() {
		super.onResume();
		registerStartReceiver();
		this.reloadFeed( false );
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
