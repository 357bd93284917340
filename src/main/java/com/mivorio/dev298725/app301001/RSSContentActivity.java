/*
 * Base detail activity. onCreate reads the extras sent by the list activity and sets the toolbar
 * title. It then builds the pager and the subclass's adapter, starts loader 1 over the channel's
 * items and loads a banner unless ads are suppressed. When loading finishes, the cursor goes to
 * the adapter and the stored POSITION goes to the pager. The menu adds a share item, and share and
 * Up are handled in onOptionsItemSelected.
 */
package com.mivorio.dev298725.app301001;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class RSSContentActivity
extends MivorioActivity
implements LoaderManager.LoaderCallbacks, ViewPager.e
{
	private Intent upIntent;
	private boolean suppressAdmob;
	private boolean suppressAds;

	String activityTitle = "";
	boolean openLinkInApp = false;
	protected FeedPagerAdapter adapter;
	protected ViewPager pager;
	int initialIndex = -1;

	/**
	 * Stays 0 when there are no extras, and becomes -1 when extras exist without CHANNELID.
	 */
	private long channelId = 0;
	private int position = -1;
	private boolean onlyShowFeedItems = false;

	/**
	 * Example: content null, description empty, summary "S" returns "S". An empty summary is
	 * returned as is, and a null one becomes "".
	 */
	protected static String extractBody(final Cursor c)
	{
		String description =
				c.getString(
						c.getColumnIndexOrThrow( "content" ) );
		if ( description == null || description.equals("") )
		{
			description =
					c.getString(
							c.getColumnIndexOrThrow( "description" ) );
			if ( description == null || description.equals("") )
			{
				description =
						c.getString(
								c.getColumnIndexOrThrow( "summary" ) );
				if ( description == null )
				{
					description = "";
				}
			}
		}

		return description;
	}

	protected abstract FeedPagerAdapter createAdapter();

	/**
	 * All three page-change callbacks do nothing, so page changes do no work here.
	 */
	@Override
	public void a(int state)
	{
		/* no-op */
	}

	@Override
	public void a(final int position, final float positionOffset)
	{
		/* no-op */
	}

	@Override
	public void b(final int position)
	{
		/* no-op */
	}

	@Override
	protected String getActivityTitleForAnalytics()
	{
		return activityTitle;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void onClick(View v) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		// Read the position and options passed by the list activity...
		Bundle b = this.getIntent().getExtras();
		// Without extras, position stays -1, and the title stays empty after the null check below.
		if ( b != null )
		{
			position = b.getInt( "POSITION", 0 );
			channelId = b.getLong( "CHANNELID", -1);
			activityTitle = b.getString( "FEED_LIST_ACTIVITY_TITLE" );
			openLinkInApp = b.getBoolean( "OPEN_LINK_IN_APP", false );
			suppressAdmob = b.getBoolean( "SUPPRESS_ADMOB", false );
			suppressAds = b.getBoolean( "SUPPRESS_ADS", false );
			upIntent = b.getParcelable( "UP_INTENT" );
			onlyShowFeedItems = b.getBoolean( "ONLY_SHOW_ITEMS_IN_FEED", false );
			// readExtras runs after the common keys, so subclasses see the same bundle.
			this.readExtras( b );
		}

		if ( activityTitle == null )
		{
			activityTitle = "";
		}

		this.setToolbarTitle( activityTitle );

		pager = findPager();
		// Keeps two pages on each side of the current one alive.
		pager.setOffscreenPageLimit(2);
		adapter = createAdapter();
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);

		getSupportLoaderManager().initLoader(1, null, this);

		if ( !suppressAds )
		{
			LinearLayout ad_view = findViewById(R.id.contentAdLayout);
			AdLoader.loadAdForPlacement(
					this,
					ad_view,
					AdSettings.AdPlacement.BANNER,
					suppressAdmob );
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader( final int id, final Bundle args )
	{
		// Define a projection that specifies the columns from the table we care about.
		String[] projection = {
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

		String[] whereValues =
			{
				Long.toString( channelId )
			};

		String where = "channel_id = ?";

		// When enabled and a refresh date is stored for this channel id, only items with
		// last_update at or after that date are loaded. Without a stored date, all of the
		// channel's items are loaded.
		if ( onlyShowFeedItems )
		{
			SharedPreferences prefs =
					this.getSharedPreferences(
							"com.mivorio.dev298725.app301001.RssRefreshDates",
							MODE_PRIVATE );
			String last_feed_refresh = null;
			if ( prefs != null )
			{
				last_feed_refresh =
						prefs.getString(Long.toString(channelId), null);
			}

			if ( last_feed_refresh != null )
			{
				where += " AND last_update >= ?";
				whereValues =
					new String[] {
						Long.toString( channelId ),
						last_feed_refresh
					};
			}
		}

		Loader<Cursor> result = new CursorLoader(
										this,
										AppContract.ItemsTable.CONTENT_URI, 	// The content URI of the items table
										projection,							// the columns to return for each row
										where, 								// the items of this channel
										whereValues );						// the channel id (and last refresh date)
		return result;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// The subclass picks the menu resource, for example with or without refresh.
		getMenuInflater().inflate(getOptionsMenuRes(), menu);
		MenuItem shareItem =
				menu.add(
						0,
						R.id.share,
						0,
						R.string.options_menu_share );
		if ( shareItem != null )
		{
			shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);

			if ( shareItem != null )
			{
				shareItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
				shareItem.setIcon(R.drawable.ic_share_black_24dp);
				// A narrow bar shows an action's icon without its title, so the item shows both itself.
				TextView shareView = new TextView(this, null, android.R.attr.actionButtonStyle);
				shareView.setTextAppearance(android.R.style.TextAppearance_Material_Widget_ActionBar_Menu);
				shareView.setText(shareItem.getTitle());
				// The 8dp gap is converted to pixels: at density 2 it is 16 px.
				shareView.setCompoundDrawablePadding(Math.round(8 * getResources().getDisplayMetrics().density));
				shareView.setCompoundDrawablesRelativeWithIntrinsicBounds(shareItem.getIcon(), null, null, null);
				// The custom view handles its own clicks, so they are routed back to
				// onOptionsItemSelected to reach the R.id.share case.
				shareView.setOnClickListener(view -> onOptionsItemSelected(shareItem));
				shareItem.setActionView(shareView);
			}
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onDelayedAdLoad() {
		super.onDelayedAdLoad();

		if ( !suppressAds )
		{
			LinearLayout ad_view = findViewById(R.id.contentAdLayout);
			AdLoader.loadAdForPlacement(
					this,
					ad_view,
					AdSettings.AdPlacement.BANNER,
					suppressAdmob );
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onLoadFinished( final Loader loader, Object data )
	{
		Cursor c = (Cursor)data;
		// Only loader 1 updates the adapter and pager position.
		if ( loader.mId == 1 )
		{
			if ( adapter != null )
			{
				adapter.swapCursor(c);
			}

			if ( pager != null )
			{
				pager.a( position, false );
				b(position);
			}
		}
	}

	@Override
	public void onLoaderReset( final Loader loader )
	{
		adapter.swapCursor( null );
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch ( item.getItemId() )
		{
		case android.R.id.home: // respond to the action bar's Up/Home button
			// Up launches the intent supplied by the list activity. Without one, the event falls
			// through to super.
			if ( upIntent != null )
			{
				ActivityLauncher.launch(this, upIntent);
				return true;
			} else {
				break;
			}

		case R.id.share:

			Intent shareIntent = null;
			// Shares the row under the current page in the form "title: link". With no rows
			// nothing is sent, but the event is still consumed.
			int cursorPos = pager.getCurrentItem();
			Cursor c = this.adapter.getCursor();
			if ( cursorPos >= 0 && c != null && c.getCount() > 0 )
			{
				c.moveToPosition( cursorPos );
				String title =
						c.getString(
								c.getColumnIndexOrThrow( "title" ) );
				String link =
						c.getString(
								c.getColumnIndexOrThrow( "link" ) );
				shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setType( "text/plain" );
				title = title == null ? "" : title;
				if ( !title.equals("") && link != null )
				{
					title += ": ";
				}
				shareIntent.putExtra(Intent.EXTRA_TEXT, link == null ? title : title + link );
			}

			if ( shareIntent != null )
			{
				// The share intent is started directly, without a chooser.
				startActivity(shareIntent);
			}
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	protected abstract void readExtras(final Bundle b);
	protected abstract ViewPager findPager();

	protected abstract int getOptionsMenuRes();
}
