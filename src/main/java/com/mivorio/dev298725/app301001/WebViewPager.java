package com.mivorio.dev298725.app301001;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The pager of the RSS item pages (R.id.pager in rss_details_main); each page holds a WebView. */
public class WebViewPager
extends ViewPager
{
	public WebViewPager(Context context)
	{
		super(context);
	}

	public WebViewPager(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}
}
