package com.mivorio.dev298725.app301001;

import android.net.Uri;

/** Names of AppContentProvider's tables. */
public final class AppContract
{
	public static final String AUTHORITY = "com.mivorio.dev298725.app301001.contract";

	/** Feed items: _id, title, summary, description, content, link, media_link, pubdate, _data, thumb, channel_id, last_update. */
	public static final class ItemsTable
	{
		public static final String TABLE = "items";
		public static final Uri CONTENT_URI = Uri.parse( "content://" + AUTHORITY + "/" + TABLE );
	}

	private AppContract()
	{
	}
}
