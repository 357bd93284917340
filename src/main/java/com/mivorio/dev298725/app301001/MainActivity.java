/*
 * Launcher screen that installs the toolbar as the action bar, wires the navigation drawer and
 * fills a ViewPager from MainPagerAdapter. On start it reads WALLPAPER_RESTART_PREF: with
 * from_favorites set it opens HelperActivity's favourites page, which performs the restore.
 * Otherwise a saved image URL reopens the fullscreen viewer here, and the keys are removed so this
 * happens once. Drawer items launch HelperActivity for request 233, and a RESULT_OK carrying
 * result "true" restarts the task with a new MainActivity. Back needs two presses to exit, and
 * initAds runs its setup at most once.
 */
package com.mivorio.dev298725.app301001;

import app.listeners.DownloadListener;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.appcompat.app.ToolbarActionBar;
import androidx.appcompat.app.ToolbarCompatDelegate;
import androidx.appcompat.app.WindowDecorActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.RequestConfiguration;
import com.mivorio.dev298725.app301001.ImageViewer.ImageOverlayView;
import com.mivorio.dev298725.app301001.ImageViewer.ImageViewerBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;

import app.wallpaper.DelegateAdapter;
import app.menu.FavoriteStore;
import app.menu.ImageItem;
import app.menu.MainPagerAdapter;
import app.menu.StartupTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import n4.n_2;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    public static final int initialTab = 0;
    public ViewPager viewPager;

    public TextView titleView;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public n_2 consentInformation;
    public boolean isFirstRun = true;
    /**
     * getAndSet lets exactly one initAds call proceed, even when several threads call it.
     */
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 233 and RESULT_OK match what HelperActivity sends through finishWithResult, which
        // always supplies an Intent carrying the "result" extra.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            String res = data.getStringExtra("result");
            if (res != null && res.equalsIgnoreCase("true")) {
                // Restart MainActivity
                startActivity(new Intent(MainActivity.this, MainActivity.class));
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so only the new instance remains.
                MainActivity.this.finishAffinity();
            }
        }
    }

    public boolean backPressedOnce = false;

    @Override
    public final void onBackPressed() {
        // The first press only sets the flag and shows the toast; any press while the flag is
        // still true closes the task's activities.
        if (backPressedOnce) {
            finishAffinity();
            return;
        }

        backPressedOnce = true;
        Toast.makeText(this, getString(R.string.again_exit), Toast.LENGTH_SHORT).show();

        // A StartupTask with code 1 is posted 2000 ms after the first press.
        new Handler().postDelayed(new StartupTask(this, 1),2000);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // 1. CHECK PREFS & APPLY ANIMATION BLOCKER FIRST
        SharedPreferences prefs = getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE);
        boolean fromFavorites = prefs.getBoolean("from_favorites", false);
        boolean hasPendingImage = prefs.contains("saved_img_url");

        // Unlike in HelperActivity, the transition is suppressed whenever a saved image exists,
        // whether or not from_favorites is set.
        if (hasPendingImage) {
            overridePendingTransition(0, 0);
        }

        // 2. ACTIVITY SETUP
        EdgeToEdge.enable(this);

        // 3. UI CONFIGURATION
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 19) getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        if (Build.VERSION.SDK_INT >= 19) getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        if (Build.VERSION.SDK_INT >= 14) getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // 4. CORE ANDROID INITS
        super.onCreate(savedInstanceState);


        // 5. FAVORITES SHORTCUT
        // If returning to favorites, launch that activity
        if (fromFavorites) {
            // Started without a result request, so closing that favourites page never reaches
            // onActivityResult; this activity goes on building its UI beneath it.
            Intent favIntent = new Intent(MainActivity.this, HelperActivity.class);
            favIntent.putExtra("toWhere", "toFavorite");
            startActivity(favIntent);
        }

        // 6. WARM UP WEBVIEW
        try {
            // Creating and destroying a throwaway WebView initialises WebView early; a failure is
            // only logged.
            new WebView(this).destroy();
        } catch (Exception e) {
            Log.w("MyActivity", "WebView warmup failed", e);
        }

        setContentView(R.layout.activity_main_drawer);

        // View Inits
        Toolbar myToolBar = findViewById(R.id.myToolBar);
        navigationView = findViewById(R.id.nav_view);
        titleView = findViewById(R.id.mytitle_id);

        try {
            // If the font asset cannot be loaded, the title keeps its default typeface.
            Typeface customFont = Typeface.createFromAsset(getAssets(), "ps_regular.ttf");
            titleView.setTypeface(customFont);
        } catch (Exception e) {
            Log.e("MyActivity", "Could not load typeface from assets", e);
        }

        titleView.setText(getString(R.string.app_name));
        // The float overload of setTextSize uses scaled pixels, so this is 20 sp.
        titleView.setTextSize(20);

        drawerLayout = findViewById(R.id.drawer_layout);

        // 7. TOOLBAR & DRAWER SETUP
        AppCompatDelegateImpl myAppCompatDelegate = (AppCompatDelegateImpl) getDelegate();
        // Installs myToolBar as the action bar. It refuses a window that already supplies a bar,
        // drops the cached menu inflater and the old bar, and wraps the toolbar in a
        // ToolbarActionBar titled with the activity title. It then routes the window callback's
        // menu handling to that bar and rebuilds the options menu.
        if (myAppCompatDelegate.mHost instanceof Activity) {
            myAppCompatDelegate.initWindowDecorActionBar();
            ActionBar currentActionBar = myAppCompatDelegate.mActionBar;
            if (currentActionBar instanceof WindowDecorActionBar) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            myAppCompatDelegate.mMenuInflater = null;
            if (currentActionBar != null) {
                currentActionBar.onDestroy();
            }
            myAppCompatDelegate.mActionBar = null;
            if (myToolBar != null) {
                // Use the toolbar as the action bar
                Object host = myAppCompatDelegate.mHost;
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(myToolBar,
                        host instanceof Activity ? ((Activity) host).getTitle() : myAppCompatDelegate.mTitle,
                        myAppCompatDelegate.mAppCompatWindowCallback);
                myAppCompatDelegate.mActionBar = toolbarActionBar;
                myAppCompatDelegate.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
                myToolBar.setBackInvokedCallbackEnabled(true);
            } else {
                // With no toolbar in the layout, menu callbacks are detached and no bar is
                // installed.
                myAppCompatDelegate.mAppCompatWindowCallback.mActionBarCallback = null;
            }
            myAppCompatDelegate.invalidateOptionsMenu();
        }

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(MainActivity.this, drawerLayout, myToolBar);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        // Sync the drawer toggle with the current state of the start drawer
        DrawerLayout toggleDrawer = actionBarDrawerToggle.mDrawerLayout;
        // The toggle's state follows the start-side drawer.
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // Position 1 shows the open-drawer icon and 0 the closed one, so the icon matches the
        // start drawer's state from the first frame.
        if (startDrawer != null ? DrawerLayout.isDrawerOpen(startDrawer) : false) {
            actionBarDrawerToggle.setPosition(1.0F);
        } else {
            actionBarDrawerToggle.setPosition(0.0F);
        }
        View startDrawerAgain = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // The content description is the close text when the drawer is open and the open text
        // otherwise, so it describes what a tap will do.
        int description = (startDrawerAgain != null ? DrawerLayout.isDrawerOpen(startDrawerAgain) : false)
                ? actionBarDrawerToggle.mCloseDrawerContentDescRes : actionBarDrawerToggle.mOpenDrawerContentDescRes;
        boolean warned = actionBarDrawerToggle.mWarnedForDisplayHomeAsUp;
        ToolbarCompatDelegate toggleDelegate = actionBarDrawerToggle.mActivityImpl;
        // The warning is logged at most once per toggle, guarded by mWarnedForDisplayHomeAsUp.
        if (!warned && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            actionBarDrawerToggle.mWarnedForDisplayHomeAsUp = true;
        }
        toggleDelegate.setActionBarUpIndicator(actionBarDrawerToggle.mSlider, description);

        navigationView.setNavigationItemSelectedListener(this);


        // 8. VIEWPAGER SETUP
        viewPager = findViewById(R.id.myViewPager);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);

        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);


        // 9. WALLPAPER RESTART LOGIC
        if (!isFinishing()) {
            // Only check for Wallpaper Restart if NOT pushing to favorites
            if (!fromFavorites) {
                // Skipped when forwarding to favourites, so the restore runs in only one of the
                // two activities.
                SharedPreferences prefs1 = getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE);
                String savedImgUrl = prefs1.getString("saved_img_url", null);
                String savedImgList = prefs1.getString("saved_img_list", null);

                if (savedImgUrl != null) {
                    String savedUserName = prefs1.getString("saved_user_name", "Unknown");
                    String savedPixLink = prefs1.getString("saved_pix_link", "");

                    // Only the four image keys are removed; from_favorites and the scroll-position
                    // keys are not touched here.
                    prefs1.edit()
                            .remove("saved_img_url")
                            .remove("saved_img_list")
                            .remove("saved_user_name")
                            .remove("saved_pix_link")
                            .apply();

                    ImageItem tempItem = new ImageItem(savedImgUrl, savedUserName, savedPixLink, 0);

                    try {
                        java.util.ArrayList<String> imageList = new java.util.ArrayList<>();
                        if (savedImgList != null && !savedImgList.isEmpty()) {
                            // The saved list is one string joined with "###". Example: "a###b###c"
                            // with saved URL b gives three images and start position 1. A missing
                            // or empty list gives just the saved URL at position 0.
                            java.util.Collections.addAll(imageList, savedImgList.split("###"));
                        } else {
                            imageList.add(savedImgUrl); // Fallback
                        }

                        ImageOverlayView overlay = new ImageOverlayView(this);
                        overlay.setUrls(tempItem);
                        overlay.setFullImageList(imageList);

                        FavoriteStore favStore = new FavoriteStore(this);
                        boolean isFav = favStore.isFavorite(savedImgUrl);
                        if (isFav) {
                            overlay.setFavIcon(R.drawable.ic_favorited);
                        } else {
                            overlay.setFavIcon(R.drawable.ic_favorite);
                        }

                        overlay.hideLoadMoreButton();

                        int pos = imageList.indexOf(savedImgUrl);
                        if (pos == -1) pos = 0;
                        overlay.setCurrentScrollPosition(pos);

                        // Initialize the viewer
                        ImageViewerBuilder viewerBuilder = new ImageViewerBuilder(MainActivity.this, imageList);

                        viewerBuilder.customView = overlay;
                        viewerBuilder.initialPosition = pos;
                        viewerBuilder.listener = new DownloadListener(MainActivity.this, imageList, overlay, favStore, 17);

                        // Dismissal is handled by DelegateAdapter here, while HelperActivity's
                        // restore uses ItemListener with code 7.
                        viewerBuilder.dismissListener = new DelegateAdapter(MainActivity.this);

                        viewerBuilder.fullscreenEnabled = false;

                        viewerBuilder.show();

                    } catch (Exception e) {
                        // A failure only skips the viewer; the pager built above remains in place.
                        Log.e("MyActivity", "Failed to restore wallpaper image view", e);
                    }
                }
            }
        }

        // Posted to the main looper, so StartupTask code 0 runs only after onCreate has returned.
        new Handler(Looper.getMainLooper()).post(new StartupTask(MainActivity.this,0));


    }

    public final void initAds() {
        // Ads Initialization
        if (adsInitialized.getAndSet(true)) {
            // Already initialized
            return;
        }
        // An empty list goes into the RequestConfiguration that is set on MobileAds before the
        // remaining setup.
        ArrayList<String> devices = new ArrayList<>();

        // Initialize the Mobile Ads SDK.
        MobileAds.setRequestConfiguration(new RequestConfiguration(devices));

        // StartupTask code 2 runs on a new background thread, off the main thread.
        new Thread(new StartupTask(this, 2)).start();
    }

    // Drawer items: favourites, settings, and settings scrolled to the version. HelperActivity
    // answers request 233 with result=true when a setting changed.
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        Intent intent = new Intent(MainActivity.this, HelperActivity.class);
        // Any item other than favourites opens settings; only nav_version asks for the scroll to
        // the version text.
        if (item.getItemId() == R.id.nav_favorites) {
            intent.putExtra("toWhere", "toFavorite");
        } else {
            intent.putExtra("toWhere", "ToSettings");
            intent.putExtra("coll_id", item.getItemId() == R.id.nav_version ? "scrollToBottom" : "settings");
        }
        // The drawer is closed before launching, so it is shut when the user comes back.
        drawerLayout.closeDrawers();
        startActivityForResult(intent, 233);
        // Returning true marks the item as handled and selected.
        return true;
    }

}
