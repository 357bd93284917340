package com.mivorio.dev298725.app301001;

import android.app.Activity;
import android.widget.LinearLayout;

/** Ad stand-in for the RSS screens: there is no ad network here, so it loads nothing. */
public final class AdLoader
{
	private AdLoader()
	{
	}

	public static void loadAdForPlacement(Activity activity, LinearLayout adLayout, AdSettings.AdPlacement placement, boolean suppressAdmob)
	{
		// no ad to load: adLayout stays empty
	}
}
