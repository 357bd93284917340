package com.mivorio.dev298725.app301001;

import android.app.Activity;
import android.widget.LinearLayout;

/** Loads the RSS screens' banner through the ads SDK, as the drawer header's banner is loaded. */
public final class AdLoader
{
	private AdLoader()
	{
	}

	public static void loadAdForPlacement(Activity activity, final LinearLayout adLayout, AdSettings.AdPlacement placement, boolean suppressAdmob)
	{
		// AdMob is the only ad network: suppressed, no banner is loaded.
		if ( suppressAdmob )
			return;
		final ads.BannerAd adView = new ads.BannerAd(activity);
		adView.setAdSize(ads.AdSize.DEFAULT_SIZE);
		adView.setAdUnitId(activity.getString(R.string.large_banner_id));
		adView.load(new ads.AdLoadRequest(new ads.AdLoadOptions(1)));
		adView.setAdListener(new ads.AdCallback()
		{
			@Override
			public void refreshItems()
			{
				// The banner goes into the layout once an ad has loaded; with no fill it stays empty.
				if ( adView.getParent() == null )
					adLayout.addView(adView);
			}
		});
	}
}
