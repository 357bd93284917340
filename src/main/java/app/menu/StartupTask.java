/*
 * Runs one of three jobs for a MainActivity, chosen by the action given at construction. Action 0
 * does the startup work: it sets up analytics, logs the parsed ads SDK version, submits a consent
 * information update and starts ads at once if consent already allows. It then expires a daily
 * cache, records the screen size on first run and loads a header banner. Action 1 clears the
 * back-press flag, and any other value initializes Mobile Ads with an InitCompleteListener.
 */
package app.menu;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VersionInfo;
import com.mivorio.dev298725.app301001.MainActivity;
import com.mivorio.dev298725.app301001.R;
import com.google.android.gms.ads.MobileAds;
import app.menu.HeaderBannerListener;
import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.consent_sdk.g7_2;
import com.mivorio.dev298725.app301001.AppUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Queue;
import java.util.concurrent.Executor;

import passwordtoggle.ImageLoadCallback;

/**
 * Work run for MainActivity: 0 = startup setup, 1 = back press reset, other = Mobile Ads initialization.
 */
public final class StartupTask implements Runnable {

    public final int action;
    public final MainActivity activity;

    public StartupTask(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity;
        switch (this.action) {
            case 0: {
                activity = this.activity;
                int i = MainActivity.initialTab;
                // A finishing activity gets none of this setup: no analytics, consent request or
                // banner load is started for it.
                if (activity.isFinishing()) {
                    return;
                }
                FirebaseAnalytics.getInstance(activity);

                StringBuilder versionMessage = new StringBuilder("Google Mobile Ads SDK Version: ");
                sdk.AdsRuntime.getInstance();
                // The version is a fixed string split on literal dots; anything other than exactly
                // three numeric parts logs 0.0.0 instead of throwing.
                String[] versionParts = TextUtils.split("24.9.0", "\\.");
                VersionInfo sdkVersion;
                if (versionParts.length != 3) {
                    sdkVersion = new VersionInfo(0, 0, 0);
                } else {
                    try {
                        sdkVersion = new VersionInfo(Integer.parseInt(versionParts[0]), Integer.parseInt(versionParts[1]),
                                Integer.parseInt(versionParts[2]));
                    } catch (NumberFormatException e) {
                        sdkVersion = new VersionInfo(0, 0, 0);
                    }
                }
                Log.d("MyActivity", versionMessage.append(sdkVersion).toString());

                Context context = activity.getApplicationContext();
                // The holder is a lazily made singleton built from the application context, so
                // later runs reuse it instead of making another.
                if (tasks.TaskHolder.instance == null) tasks.TaskHolder.instance = new tasks.TaskHolder(context);
                tasks.TaskHolder holder = tasks.TaskHolder.instance;
                activity.consentInformation = holder;

                ImageLoadCallback callback = new ImageLoadCallback(4, activity);

                // A RequestContext built with 28 collects entries, here one fixed string, and
                // build() turns them into the value wrapped by the request parameters.
                util.RequestContext consentHelper = new util.RequestContext(activity, 28);
                ((ArrayList) consentHelper.entries).add("ABCDEF012345");

                tasks.TaskHolder parametersHolder = new tasks.TaskHolder(12, false);
                parametersHolder.value = consentHelper.build();
                consent.RequestParameters consentRequestParameters = new consent.RequestParameters(parametersHolder);

                a3_2 consentManager = (a3_2) holder.value;

                com.mivorio.dev298725.app301001.ImageViewer.ConsentFormLoader formListener = new com.mivorio.dev298725.app301001.ImageViewer.ConsentFormLoader(holder, activity, callback, 1);
                ImageLoadCallback errorListener = new ImageLoadCallback(3, callback);

                // The info-update flag is set under the manager's lock before the parameters are
                // stored and the task is submitted, and the current time is added to its timings
                // queue.
                synchronized (consentManager.lock) {
                    consentManager.infoUpdateCalled = true;
                }
                consentManager.requestParameters = consentRequestParameters;
                ((Queue) consentManager.timings.f.get()).add(System.currentTimeMillis());

                // The update is a g7_2 run on the component's executor, with the same argument
                // order the menu's retry uses: component, activity, parameters, two listeners,
                // then 0.
                com.google.android.gms.internal.consent_sdk.c_2 consentComponent = consentManager.component;
                consentComponent.getClass();
                ((Executor) consentComponent.c_3).execute(
                        new g7_2(consentComponent, activity, consentRequestParameters, formListener, errorListener, 0));

                // canRequestAds is checked right after the update is submitted, so ads start here
                // whenever the manager already allows them.
                if (((a3_2) activity.consentInformation.value).canRequestAds()) {
                    activity.initAds();
                }

                long currentTimestamp;
                long lastCache = activity.getSharedPreferences("sharedpref",0).getLong("lastCache",0L);
                if (lastCache != 0) {
                    // Values below 10^12 are taken as seconds and scaled up: a stored 2,000,000
                    // becomes 2,000,000,000 ms.
                    if (lastCache < 1000000000000L) {
                        // it's not in milliseconds, then convert seconds to millisecond
                         lastCache *= 1000;
                    }
                    currentTimestamp = System.currentTimeMillis();

                    long diff = 0;

                    // If the clock is behind the stored stamp, diff stays 0, so nothing is cleared
                    // until the clock passes it.
                    if ( currentTimestamp >= lastCache && lastCache > 0) {
                        String seconds = String.valueOf((currentTimestamp - lastCache)/1000);
                        diff = Integer.parseInt(seconds);
                    }

                    // At 86,400 s or more, e.g. 90,000 s since the stamp, all of "sharedCachePref"
                    // is cleared and the stamp is reset to now. Under a day nothing changes, so
                    // the stamp marks the last clear, not the last launch.
                    if (diff >= 1 * 24 * 60 * 60){
                        //one day in seconds 24 * 60 * 60
                        activity.getSharedPreferences("sharedCachePref",0).edit().clear().apply();
                        long timeStamp = System.currentTimeMillis();
                        android.content.SharedPreferences.Editor lastCacheEditor = activity.getSharedPreferences("sharedpref",0).edit();
                        lastCacheEditor.putLong("lastCache", timeStamp);
                        lastCacheEditor.apply();
                    }
                }else {
                    //lastCache is 0 mean first time setting timestamp
                    currentTimestamp = System.currentTimeMillis();
                    // With no stamp stored (0), only the stamp is written and no cache is cleared.
                    android.content.SharedPreferences.Editor lastCacheEditor = activity.getSharedPreferences("sharedpref", Context.MODE_PRIVATE).edit();
                    lastCacheEditor.putLong("lastCache", currentTimestamp);
                    lastCacheEditor.apply();
                }

                // isFirstRun is cleared first, so later runs of action 0 skip this block unless
                // something sets the flag again.
                if (activity.isFirstRun) {
                    activity.isFirstRun = false;
                    DisplayMetrics displaymetrics = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
                    int screenWidth = displaymetrics.widthPixels;
                    int screenHeight = displaymetrics.heightPixels;

                    AppUtils.saveInt("AutoWidth", screenWidth, activity.getApplicationContext(), "sharedpref");
                    AppUtils.saveInt("AutoHeight", screenHeight, activity.getApplicationContext(), "sharedpref");

                    SearchView  searchView = activity.findViewById(R.id.search_view);
                    // The search view may be absent from the layout; the query listener is
                    // attached only when it is found.
                    if ( null != searchView ) {
                        searchView.setOnQueryTextListener(new util.RequestContext(activity, searchView, 15, false));
                    }
                }

                // The banner container is looked up inside the first header child of the
                // navigation view.
                ConstraintLayout adLayout = activity.navigationView.mPresenter.headerLayout.getChildAt(0).findViewById(R.id.adlayout);

                AdView mAdView = new AdView(activity);

                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(outMetrics);

                float density = outMetrics.density;
                float desiredDpWidth = 300;

                // adWidth is 300 dp scaled by the system density and divided by this display's
                // density; when the two densities match it is simply 300.
                float adSizeDpWidth = desiredDpWidth * Resources.getSystem().getDisplayMetrics().density;
                int adWidth = (int) (adSizeDpWidth / density);
                AdSize standardSize = AdSize.BANNER;
                int screenSize = display.AdWidthHelper.screenDimension(activity, 2);
                AdSize adSize;

                // A screen dimension of -1 is treated as no usable size and gives AdSize.INVALID.
                if (screenSize == -1) {
                    adSize = AdSize.INVALID;
                } else {
                    // height capped at 15% of the screen and at most 90, never below 50
                    int maxHeight = Math.min(90, Math.round(screenSize * 0.15f));
                    int adHeight;
                    // Height follows the 90/728, 60/468 and 50/320 ratios by width band, with 81
                    // for widths 633 to 655 and 68 for 433 to 526. For adWidth 300:
                    // round(300/320*50) = 47, and a screen dimension of 800 gives the cap min(90,
                    // 120) = 90, so the floor raises the height to 50 for a 300x50 size.
                    if (adWidth > 655) {
                        adHeight = Math.round(adWidth / 728.0f * 90.0f);
                    } else if (adWidth > 632) {
                        adHeight = 81;
                    } else if (adWidth > 526) {
                        adHeight = Math.round(adWidth / 468.0f * 60.0f);
                    } else if (adWidth > 432) {
                        adHeight = 68;
                    } else {
                        adHeight = Math.round(adWidth / 320.0f * 50.0f);
                    }
                    // The floor is applied last, so 50 wins even when 15% of the screen is
                    // smaller: a dimension of 200 caps the height at 30 and still yields 50.
                    adHeight = Math.max(Math.min(adHeight, maxHeight), 50);
                    adSize = new AdSize(adWidth, adHeight);
                }
                // adaptive is set on whichever size was chosen, INVALID included.
                adSize.adaptive = true;

                mAdView.setAdSize(adSize);
                mAdView.setAdUnitId(activity.getString(R.string.small_menu_banner_id));
                AdRequest.Builder adOptions = new AdRequest.Builder(1);
                mAdView.loadAd(new AdRequest(adOptions));
                // The banner is not added to adLayout here; HeaderBannerListener receives both,
                // along with the activity.
                mAdView.setAdListener(new HeaderBannerListener(activity, mAdView, adLayout));

                return;
            }
            case 1: {
                activity = this.activity;
                // Action 1 does nothing but reset this flag.
                activity.backPressedOnce = false;
                return;
            }
            default: {
                activity = this.activity;
                int i2 = MainActivity.initialTab;
                activity.getClass();
                // Initialization is started with an InitCompleteListener, whose completion
                // callback does no further work.
                MobileAds.initialize(activity, new InitCompleteListener());
                return;
            }
        }
    }
}
