package com.mivorio.dev298725.app301001;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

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
		final AdView adView = new AdView(activity);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(activity.getString(R.string.large_banner_id));
		adView.loadAd(new AdRequest(new AdRequest.Builder(1)));
		adView.setAdListener(new AdListener()
		{
			@Override
			public void onAdLoaded()
			{
				// The banner goes into the layout once an ad has loaded; with no fill it stays empty.
				if ( adView.getParent() == null )
					adLayout.addView(adView);
			}
		});
	}
}
