package com.mivorio.dev298725.app301001;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Dates of feed items: RSS (RFC 822) and Atom (ISO 8601) dates, shown relative to now. */
public final class DateUtils
{
	private static final String[] FORMATS = {
		"EEE, dd MMM yyyy HH:mm:ss Z",
		"dd MMM yyyy HH:mm:ss Z",
		"yyyy-MM-dd'T'HH:mm:ssXXX",
		"yyyy-MM-dd HH:mm:ss"
	};

	private DateUtils()
	{
	}

	/** The date, or null when no known format matches. */
	public static Date parseDate(String s)
	{
		for ( String f : FORMATS )
		{
			try
			{
				return new SimpleDateFormat( f, Locale.US ).parse( s.trim() );
			} catch ( ParseException e ) {
				// try the next format
			}
		}
		return null;
	}

	/** E.g. "5 minutes ago", "2 hours ago", "Dec 1, 2026". */
	public static String formatRelative(Date d, Date now)
	{
		return android.text.format.DateUtils.getRelativeTimeSpanString(
				d.getTime(), now.getTime(), android.text.format.DateUtils.MINUTE_IN_MILLIS ).toString();
	}
}
