/*
 * Builds one RSS item page from arguments that newInstance packs and onCreateView reads back under
 * the same string keys, so a key renamed in one method must be renamed in the other.
 */
package com.mivorio.dev298725.app301001;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * One RSS item page: title, date and the HTML body in a WebView. Tapping the title opens the
 * link, in the page's WebView when openLinkInApp is set, else in the browser.
 */
public class RSSContentFragment
extends Fragment
{
	/**
	 * The values go into the argument bundle rather than into fields, so they are still there when
	 * the system recreates the fragment with its default constructor.
	 */
	public static Fragment newInstance(String title, String link, String body, String pubDate, boolean openLinkInApp)
	{
		Bundle args = new Bundle();
		args.putString( "title", title );
		args.putString( "link", link );
		args.putString( "body", body );
		args.putString( "pubDate", pubDate );
		args.putBoolean( "openLinkInApp", openLinkInApp );
		RSSContentFragment f = new RSSContentFragment();
		f.setArguments( args );
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final Bundle args = getArguments();
		final String link = args.getString( "link" );
		View v = inflater.inflate( R.layout.rss_content_page, container, false );
		TextView title = v.findViewById( R.id.rss_title );
		final WebView body = v.findViewById( R.id.rss_body );
		title.setText( args.getString( "title" ) );
		((TextView) v.findViewById( R.id.rss_date )).setText( args.getString( "pubDate" ) );
		// The item link is the base URL, so relative URLs inside the HTML body resolve against it.
		body.loadDataWithBaseURL( link, args.getString( "body" ), "text/html", "UTF-8", null );

		title.setOnClickListener( view -> {
			// A null or empty link makes a tap on the title do nothing.
			if ( link == null || link.equals("") )
			{
				return;
			}
			if ( args.getBoolean( "openLinkInApp" ) )
			{
				// In-app mode replaces the body in the same WebView with the linked page.
				body.loadUrl( link );
			} else {
				getActivity().startActivity( new Intent( Intent.ACTION_VIEW, Uri.parse( link ) ) );
			}
		} );
		return v;
	}
}
