/*
 * Shows either a settings page or a favourites grid, chosen in onCreate by the "toWhere" extra.
 * The favourites path copies stored favourites into the shared items list with cycling placeholder
 * colours and inserts an AdView placeholder every adInterval positions. It then posts a delayed
 * ActivityTask and can reopen a fullscreen viewer from keys in WALLPAPER_RESTART_PREF. onPause
 * writes the first visible grid position back to that store as fav_scroll_pos, which the next
 * restore reads. Leaving goes through finishWithResult, which hands MainActivity the result it
 * checks for request 233.
 */
package com.mivorio.dev298725.app301001;

import app.listeners.DownloadListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mivorio.dev298725.app301001.ImageViewer.ImageOverlayView;
import com.google.android.gms.internal.consent_sdk.a3_2;
import com.google.android.gms.internal.consent_sdk.d7_2;
import com.mivorio.dev298725.app301001.AppUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.menu.ActivityTask;
import app.menu.DeferredItemLoader;
import app.menu.FavoriteStore;
import app.menu.ImageAdapter;
import app.menu.ImageItem;
import app.menu.ItemTypeAdapter;
import app.menu.MenuOptionClickListener;
import app.menu.MessageItem;
import app.menu.OrientationChoiceClickListener;
import app.menu.SearchDefaultClickListener;
import app.tasks.ScrollToBottomTask;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import p5.d_2;

public class HelperActivity extends AppCompatActivity {

    /**
     * Set in onCreate on both paths, but given a layout manager only on the favourites path, and
     * onPause relies on that to skip saving on the settings page.
     */
    public RecyclerView recyclerView;
    /**
     * Placeholder colour counter shared by both copy loops; it runs from 1 to 10 and then wraps,
     * so the eleventh favourite gets colour 1 again.
     */
    public int colorIndex = 0;
    /**
     * Raw list holding ImageItem, AdView and MessageItem objects; the same instance goes to the ad
     * insertion loop and to ImageAdapter, so the adapter sees every insertion.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Position of the next ad slot; it starts at adInterval - 1 and moves ahead by adInterval
     * after each insertion.
     */
    public int nextAdIndex;

    // Flag to track if changes were made (needs parent refresh)
    public boolean hasResult = false;

    /**
     * Back ends the screen through finishWithResult, so the caller gets RESULT_OK only when
     * hasResult is true.
     */
    @Override
    public final void onBackPressed() {
        finishWithResult(hasResult);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so that the entry transition can still be suppressed when a
        // restore is pending.
        SharedPreferences prefs = getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE);
        boolean isReturningFromFav = prefs.getBoolean("from_favorites", false);
        boolean hasPendingImage = prefs.contains("saved_img_url");

        // Disable ALL animations when returning from favorites
        if (isReturningFromFav && hasPendingImage) {
            // Zero enter and exit animations let the restored viewer appear without a visible
            // slide of this screen.
            overridePendingTransition(0, 0);
        }

        EdgeToEdge.enable(this);
        super.onCreate(savedInstanceState);
        // Fullscreen, translucent bars, short-edge cutout layout and sticky immersive mode
        // together let the content draw under the system bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        if (Build.VERSION.SDK_INT >= 14) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        setContentView(R.layout.activity_helper);
        recyclerView = findViewById(R.id.recycler_view_id);
        ScrollView scrollView = findViewById(R.id.id_settingView);
        TextView textView = findViewById(R.id.mytitle_id);

        if(getIntent()!=null) {
            String extramsg = getIntent().getStringExtra("toWhere");
            // toWhere must be supplied. Asserts are normally disabled on Android, so a null value
            // reaches the string switch and throws NullPointerException. A value that matches
            // neither case skips both branches and leaves only the back button wired.
            assert extramsg != null;
            switch (extramsg) {
                case "ToSettings":

                    // Settings view

                    textView.setText("Settings");

                    recyclerView.setVisibility(View.GONE);
                    // The settings page is a plain scroll view; the grid is hidden and gets no
                    // adapter on this path.
                    scrollView.setVisibility(View.VISIBLE);

                    ScrollView settingScrollView = findViewById(R.id.id_settingView);

                    CardView recmCard = findViewById(R.id.id_card_recommend);
                    CardView rateCard = findViewById(R.id.id_card_rate);
                    CardView feedCard = findViewById(R.id.id_card_feedback);
                    CardView privacyCard = findViewById(R.id.id_card_privacy);

                    FavoriteStore store = new FavoriteStore(HelperActivity.this);
                    ArrayList<ImageItem> favorites = store.getFavorites();

                    for (int i = 0; i < favorites.size(); i++) {
                        ImageItem oldItem = favorites.get(i);
                        // Example: with colorIndex at 10 the next favourite resets it to 1, so
                        // colours repeat every ten items.
                        if (colorIndex < 10)
                            colorIndex++;
                        else
                            colorIndex = 1;

                        ImageItem newItem = new ImageItem(oldItem.url, oldItem.userName, oldItem.pixLink, AppUtils.placeholderColor(colorIndex));
                        items.add(newItem);
                    }

                    // Each card shares MenuOptionClickListener and differs only by the option code
                    // passed with it.
                    recmCard.setOnClickListener(new MenuOptionClickListener(HelperActivity.this, 3));
                    rateCard.setOnClickListener(new MenuOptionClickListener(HelperActivity.this, 4));
                    feedCard.setOnClickListener(new MenuOptionClickListener(HelperActivity.this, 5));
                    privacyCard.setOnClickListener(new MenuOptionClickListener(HelperActivity.this, 6));

                    TextView versionTextView = findViewById(R.id.id_version_hint);
                    String versionCode = "4.4.2";
                    // The version shown is this fixed string and is not read from the installed
                    // package.
                    versionTextView.setText(versionCode);

                    String collId = getIntent().getStringExtra("coll_id");
                    // coll_id must be present here. The drawer route in MainActivity always sets
                    // it to "scrollToBottom" or "settings"; a null value would throw on
                    // equalsIgnoreCase.
                    if (collId.equalsIgnoreCase("scrollToBottom")) {
                        // Posting to the scroll view delays the scroll until after onCreate
                        // returns, when the content has a measured height.
                        settingScrollView.post(new ScrollToBottomTask(7, settingScrollView, versionTextView));
                    }

                    //colum settings
                    CardView spanCard = findViewById(R.id.ic_card_span);
                    spanCard.setOnClickListener(new MenuOptionClickListener(HelperActivity.this, 7));
                    //end

                    //mode settings
                    CardView modeCard = findViewById(R.id.ic_card_mode);
                    modeCard.setOnClickListener(new MenuOptionClickListener(HelperActivity.this, 0));
                    //end


                    //default search settings
                    CardView defaultCard = findViewById(R.id.ic_card_default);
                    // The default-search card is hidden, yet its hint and listener are still set,
                    // so showing it again needs only a visibility change.
                    defaultCard.setVisibility(View.GONE); //hide
                    TextView defaultHint = findViewById(R.id.id_default_hint);
                    String word = getSharedPreferences("sharedpref", MODE_PRIVATE).getString("DefaultWord", "");
                    // An unset DefaultWord shows as an empty value inside the parentheses.
                    defaultHint.setText("Choose the default search. (current: " + word + ")");
                    defaultCard.setOnClickListener(new SearchDefaultClickListener(HelperActivity.this, defaultHint));
                    //end

                    //safe mode settings
                    CardView safeCard = findViewById(R.id.ic_card_safe);
                    TextView safeHint = findViewById(R.id.id_safe_hint);
                    //ensure the default is 0
                    int safeChoiceId = getSharedPreferences("sharedpref", MODE_PRIVATE).getInt("safeModeId", 0);
                    String[] safeChoiceArray = new String[]{"Show all images.", "Show only images suitable for all ages."};
                    // safeModeId indexes this two-entry array, so only 0 and 1 are valid; any
                    // other stored value throws ArrayIndexOutOfBoundsException.
                    safeHint.setText(safeChoiceArray[safeChoiceId]);
                    safeCard.setOnClickListener(new OrientationChoiceClickListener(HelperActivity.this,
                            safeChoiceArray,
                            safeChoiceId, safeHint));
                    //end

                    //Googl ad settings
                    CardView canAdCard = findViewById(R.id.id_card_ad_settings);
                    // Hidden by default; the status check below decides whether the card is shown
                    // and made clickable.
                    canAdCard.setVisibility(View.GONE);
                    // Privacy options are shown only when the consent status requires them
                    boolean cando = ((a3_2) ((d7_2) com.google.android.gms.internal.consent_sdk.c_2.getInstance(this).informationProvider).get()).getPrivacyOptionsRequirementStatus()
                            == 3;

                    if (cando) {
                        canAdCard.setVisibility(View.VISIBLE);
                        canAdCard.setOnClickListener(new MenuOptionClickListener(HelperActivity.this, 1));
                    }
                    //end
                    break;
                case "toFavorite":

                    // Favorites view

                    textView.setText("Favorites");

                    recyclerView.setVisibility(View.VISIBLE);
                    scrollView.setVisibility(View.GONE);
                    recyclerView.setHasFixedSize(false);

                    SharedPreferences sharePref = getSharedPreferences("sharedpref", MODE_PRIVATE);
                    // The column count defaults to 2 and goes both to the layout manager and to
                    // the span-size lookup, so the two agree on row width.
                    int span = sharePref.getInt("spanCount", 2);
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(span);
                    gridLayoutManager.mSpanSizeLookup = new ItemTypeAdapter(span, 0, this);
                    recyclerView.setLayoutManager(gridLayoutManager);


                    FavoriteStore store1 = new FavoriteStore(HelperActivity.this);
                    ArrayList<ImageItem> favorites1 = store1.getFavorites();

                    for (int i = 0; i < favorites1.size(); i++) {
                        ImageItem oldItem = favorites1.get(i);
                        if (colorIndex < 10)
                            colorIndex++;
                        else
                            colorIndex = 1;

                        ImageItem newItem = new ImageItem(oldItem.url, oldItem.userName, oldItem.pixLink, AppUtils.placeholderColor(colorIndex));
                        items.add(newItem);
                    }



                    if (AppUtils.isOnline(this)) {
                        // With no favourites, a single MessageItem is shown in place of the grid
                        // content.
                        if (items.size() > 0) {
                            //adView load
                            nextAdIndex = 0 + AppUtils.adInterval(HelperActivity.this) - 1;
                            // ads is an alias of items, not a copy, so inserting into it changes
                            // the list the adapter will show.
                            List ads = items;

                            // Track the beginning index where ads start so we can safely call loadAdsFrom after adding them.
                            int startIndex = AppUtils.adInterval(HelperActivity.this) - 1;

                            // The bound uses <= and is re-read on each pass as insertions grow the
                            // list. Example with 8 favourites and interval 5: an ad goes in at 4
                            // (size 9), then i = 9 equals the size and an ad is appended (size
                            // 10), then i = 14 stops. The result is four favourites, an ad, four
                            // favourites, an ad.
                            for (int i = nextAdIndex; i <= items.size(); i=i+AppUtils.adInterval(HelperActivity.this)) {
                                Display display = getWindowManager().getDefaultDisplay();
                                DisplayMetrics outMetrics = new DisplayMetrics ();
                                display.getMetrics(outMetrics);

                                float density  = outMetrics.density;
                                float adWidthPixels = outMetrics.widthPixels;

                                // Screen width in dp, truncated; for example, 1080 px at density
                                // 2.75 gives 392.
                                int adWidth = (int) (adWidthPixels / density);

                                AdSize adSize = AdSize.BANNER;
                                int screenHeight = d_2.n(this, 0);
                                // A -1 from d_2.n yields AdSize.INVALID; any other value becomes
                                // the maximum height of an inline adaptive size at the full screen
                                // width.
                                if (screenHeight == -1) {
                                    adSize = AdSize.INVALID;
                                } else {
                                    adSize = new AdSize(adWidth, 0);
                                    adSize.inlineMaxHeight = screenHeight;
                                    adSize.inlineAdaptive = true;
                                }


                                AdView adView = new AdView (this);
                                adView.setAdSize(adSize);
                                // Every inserted banner uses the large_banner_fav_id unit and
                                // starts unloaded; the only loadAd call is in loadAdsFrom.
                                adView.setAdUnitId(getString(R.string.large_banner_fav_id));

                                // In the eight-favourite example this ends at 14, one interval
                                // past the last slot.
                                nextAdIndex = nextAdIndex + AppUtils.adInterval(HelperActivity.this);

                                // insert the placeholder into the list
                                ads.add(i, adView);
                            }

                            // Start loading the banner ads after a delay
                            new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, startIndex, 0), 3000);
                            // The adapter is created only after all placeholders are inserted, so
                            // its first layout sees the final positions.
                            recyclerView.setAdapter(new ImageAdapter(items, this, recyclerView));
                        }
                        else {
                            //no favorites
                            items.add(new MessageItem(R.drawable.no_fav, Gravity.CENTER, "No favorite photos", "When you find photo you like, click Add to favorite (by click the heart icon) to see it here."));
                            recyclerView.setAdapter(new ImageAdapter(items, this, recyclerView));
                        }
                    }
                    else {

                        //no internet connection
                        items.clear();
                        // Clearing is needed because the favourites were already copied into items
                        // above.
                        items.add(new MessageItem(R.drawable.no_internet, Gravity.CENTER, "No internet connection", "You're offline. Check mobile data or Wi-Fi and try again."));
                        recyclerView.setAdapter(new ImageAdapter(items, this, recyclerView));
                    }


                    // CHECK FOR RESTART WALLPAPER (AFTER FAVORITES ARE LOADED)
                    SharedPreferences restartPrefs = getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE);
                    // Read here, after the list is built, because the viewer's image list is taken
                    // from items.
                    boolean fromFavorites = restartPrefs.getBoolean("from_favorites", false);

                    if (fromFavorites) {
                        String savedImgUrl = restartPrefs.getString("saved_img_url", null);

                        // 1. Read the forced position saved by the restart logic
                        int forcedScrollPos = restartPrefs.getInt("forced_scroll_pos", -1);

                        // 2. Read the last known scroll position
                        int lastFavScrollPos = restartPrefs.getInt("fav_scroll_pos", 0);

                        // Without a saved URL nothing is restored, and from_favorites keeps its
                        // stored value.
                        if (savedImgUrl != null) {
                            // Clear the flags
                            String savedUserName = restartPrefs.getString("saved_user_name", "Unknown");
                            String savedPixLink = restartPrefs.getString("saved_pix_link", "");
                            // Removing these keys makes the restore run only once.
                            // forced_scroll_pos is left in place for the viewer's dismiss listener,
                            // which scrolls to it and removes it. apply() writes asynchronously.
                            restartPrefs.edit()
                                    .remove("saved_img_url")
                                    .remove("saved_img_list")
                                    .remove("saved_user_name")
                                    .remove("saved_pix_link")
                                    .remove("from_favorites")
                                    .remove("fav_scroll_pos")
                                    .apply();

                            // Colour 0 is passed because this item only seeds the overlay and is
                            // never added to the grid.
                            ImageItem tempItem = new ImageItem(savedImgUrl, savedUserName, savedPixLink, 0);


                            ArrayList<String> imageList = new ArrayList<>();
                            for (Object item : items) {
                                if (item instanceof ImageItem) {
                                    // Only ImageItem URLs are kept, so ads and message rows are
                                    // left out. When ads are interleaved, a viewer index differs
                                    // from the grid position; offline, the list is empty.
                                    imageList.add(((ImageItem) item).url);
                                }
                            }

                            try {
                                ImageOverlayView overlay = new ImageOverlayView(this);
                                overlay.setUrls(tempItem);
                                overlay.setFullImageList(imageList);
                                overlay.setIsFromFavorites(true);

                                FavoriteStore favStore = new FavoriteStore(this);
                                boolean isFav = favStore.isFavorite(savedImgUrl);
                                if (isFav) {
                                    overlay.setFavIcon(R.drawable.ic_favorited);
                                } else {
                                    overlay.setFavIcon(R.drawable.ic_favorite);
                                }

                                overlay.hideLoadMoreButton();

                                int pos = imageList.indexOf(savedImgUrl);

                                // A URL that is no longer among the favourites, or an empty list,
                                // falls back to the first image.
                                if (pos == -1) pos = 0;

                                overlay.setCurrentScrollPosition(pos);

                                int finalPos = pos;
                                com.mivorio.dev298725.app301001.ImageViewer.ImageViewerBuilder imageViewerBuilder = new com.mivorio.dev298725.app301001.ImageViewer.ImageViewerBuilder(HelperActivity.this, imageList);
                                imageViewerBuilder.customView = overlay;
                                imageViewerBuilder.initialPosition = finalPos;
                                // Code 16 is passed here, where MainActivity's restore passes 17
                                // for its own viewer.
                                imageViewerBuilder.listener = new DownloadListener(HelperActivity.this, imageList, overlay, favStore, 16);
                                imageViewerBuilder.dismissListener = new app.callbacks.ItemListener(7, HelperActivity.this);
                                imageViewerBuilder.fullscreenEnabled = false;
                                imageViewerBuilder.show();

                                // 3. Scroll to the forced position if set, else to the last known one
                                int dura = (forcedScrollPos==-1)?lastFavScrollPos:forcedScrollPos;
                                // The position chosen above goes to an ActivityTask posted 200 ms
                                // after show(), so it runs after the viewer and grid are set up;
                                // an unset fav_scroll_pos gives 0.
                                new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, dura, 1), 200);

                            } catch (Exception e) {
                                // Any failure while building the viewer is only logged, and the
                                // grid stays usable.
                                Log.e("HelperActivity", "Failed to restore", e);
                            }
                        }
                    }
                    // END RESTART CHECK




                    break;
            }
        } else {
            // The back button below is still wired on this path.
            Toast.makeText(this, "Null extra", Toast.LENGTH_SHORT).show();
        }



        ImageView imgBack = findViewById(R.id.imgBack);
        // Wired after the switch, so both pages get the same back handling.
        imgBack.setOnClickListener(new MenuOptionClickListener(HelperActivity.this, 2));
    }

    @Override
    public final void onPause() {
        super.onPause();
        try {
            // The settings page sets no layout manager, so nothing is saved there; a layout
            // manager of another type would fail the cast, and the catch swallows that error.
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                // An empty grid yields -1 (RecyclerView.NO_POSITION), which is stored as is and
                // read later as the last scroll position.
                int scrollPos = ((GridLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                getSharedPreferences("WALLPAPER_RESTART_PREF", MODE_PRIVATE).edit()
                        .putInt("fav_scroll_pos", scrollPos).apply();
            }
        } catch (Exception e) {}
    }
    @Override
    public final void onRestart() {
        super.onRestart();
    }

    /**
     * Helper method to finish activity and return result if needed
     */
    public final void finishWithResult(boolean hasChanges) {
        // RESULT_OK with result "true" is what MainActivity.onActivityResult needs in order to
        // restart itself; otherwise RESULT_CANCELED is set. Both branches finish the activity.
        if (hasChanges) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("result", "true");
            setResult(RESULT_OK, resultIntent);

            finish();
        } else {
            setResult(0, new Intent()); // RESULT_CANCELED is 0

            finish();
        }
    }

    public static final int DEFAULT_VALUE = 0;


    /**
     * Walks the list looking for AdView placeholders. An index past the end stops the walk. An
     * AdView gets a DeferredItemLoader listener bound to its index and then a request. Any other
     * item moves the search ahead by a whole adInterval rather than one, so the start index should
     * itself be an ad slot. Example with interval 5 and ads at 4 and 9: starting at 4 finds a
     * banner at once.
     */
    public final void loadAdsFrom(int index, List ads) {
        if (index >= ads.size()) {
            return; // Done loading all ads
        }

        Object item = ads.get(index);
        if (item instanceof AdView) {
            AdView adView = (AdView) item;

            // Set a listener to load the next ad AFTER this one finishes
            adView.setAdListener(new DeferredItemLoader(this, index, ads,0));

            // Start loading this ad
            AdRequest.Builder loadOptions = new AdRequest.Builder(1);
            AdRequest adRequest = new AdRequest (loadOptions);
            adView.loadAd(adRequest);
        } else {
            // If it's not an AdView, skip to the next item immediately
            int startIndex = AppUtils.adInterval(HelperActivity.this);
            loadAdsFrom(index + startIndex, ads);
        }
    }

}
