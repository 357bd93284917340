/*
 * Detail activity that pages through a channel's items. The adapter builds one RSSContentFragment
 * per cursor row from its title, link, body and a relative publication date. The options menu
 * depends on whether links open in-app and the current page has a link.
 */
package com.mivorio.dev298725.app301001;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import java.util.Date;

public class RSSClassicContentActivity
extends RSSContentActivity {

	public final class ClassicPagerAdapter
	extends FeedPagerAdapter
	{
		public ClassicPagerAdapter(final Context ctx, final FragmentManager fm)
		{
			super( ctx, fm );
		}

		@Override
		public final Fragment createFragment(final Cursor c)
		{
			// The body falls back from content to description to summary through extractBody.
			String title =
					c.getString(
							c.getColumnIndexOrThrow( "title" ) );
			String linkUrl =
					c.getString(
							c.getColumnIndexOrThrow( "link" ) );
			String content = extractBody( c );

			// pubDate stays empty when the column is missing or cannot be parsed. Otherwise it is
			// formatted relative to the time the fragment is created.
			String pubDate = "";
			String origPubDate =
					c.getString(
							c.getColumnIndexOrThrow( "pubdate" ) );
			if ( origPubDate != null && !origPubDate.equals("") )
			{
				Date d = DateUtils.parseDate(origPubDate);
				Date now = new Date();
				if ( d != null )
				{
					pubDate = DateUtils.formatRelative(d, now);
				}
			}

			Fragment f =
					RSSContentFragment.newInstance(
							title,
							linkUrl,
							content,
							pubDate,
							openLinkInApp );
			return f;
		}
	}

	@Override
	protected final int getOptionsMenuRes() {
		String linkUrl = "";

		// The cursor is moved to the pager's current page, so this has the side effect of changing
		// the cursor position.
		Cursor c = this.adapter.getCursor();
		if ( c != null )
		{
			if ( pager != null && c.getCount() > 0 )
			{
				c.moveToPosition( pager.getCurrentItem() );
				linkUrl =
						c.getString(
								c.getColumnIndexOrThrow( "link" ) );
			}
		}

		int result;
		// The refresh menu is used only when links open in-app and the current row has a non-empty
		// link. With no rows or no pager, the no-refresh menu is used.
		if ( openLinkInApp && linkUrl != null && !linkUrl.equals("") )
		{
			result = R.menu.rss_content_options_menu;
		} else {
			result = R.menu.rss_content_options_menu_no_refresh;
		}
		return result;
	}

	@Override
	protected final FeedPagerAdapter createAdapter() {
		return new ClassicPagerAdapter(this, getSupportFragmentManager());
	}

	@Override
	protected String getActivityTypeForAnalytics() {
		return "RSS Content";
	}

	@Override
	protected boolean isDetailActivity()
	{
		return true;
	}

	@Override
	protected boolean isParentReachable()
	{
		return true;
	}

	@Override
	protected boolean isToolbarEnabled()
	{
		return true;
	}

	@Override
	protected final ViewPager findPager() {
		// The cast requires the pager view in rss_details_main to be a WebViewPager.
		return (WebViewPager) findViewById(R.id.pager);
	}

	/**
	 * This subclass reads no extras beyond the common ones.
	 */
	@Override
	protected final void readExtras(final Bundle extras) {
	}

	@Override
	protected void setContentView() {
		setContentView(R.layout.rss_details_main);
	}

	@Override
	public String[] getParentClassNamesArray()
	{
		return new String[0];
	}

}
