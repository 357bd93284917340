/*
 * Shows image search results in a grid, getting pages of JSON hits over Volley or from a
 * SharedPreferences cache, and mixes banner ad views into the same list. onCreateView builds the
 * grid and starts the first search, either for the stored default word or by replaying a saved
 * query's pages. searchImages then parses cached text at once or queues a request whose listener
 * is given this fragment, the page and the query. Parsing rebuilds or extends the shared items
 * list, addAdBanners inserts ads, and the adapter is notified. onPause saves the scroll position,
 * page count and query, onResume resumes ads and restores a pending scroll, and onDestroy stops
 * the request threads.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.CacheDispatcher;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.mivorio.dev298725.app301001.AppUtils;
import com.mivorio.dev298725.app301001.R;
import com.google.android.gms.internal.ads.c5_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.PriorityBlockingQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchResultsFragment extends Fragment {

    /**
     * Mixed list the adapter draws: a String such as "Loading..." is a trailing placeholder, next
     * to ImageItem, MessageItem and AdView entries; several methods test the last element with
     * instanceof String to find that placeholder.
     */
    public final ArrayList items = new ArrayList<>();
    public View rootView;
    public RecyclerView recyclerView;

    public ScrollTracker scrollTracker;
    /**
     * Index where the next ad is inserted; it is reset to interval - 1 on each page-1 result and
     * advanced by addAdBanners, so it keeps pace with the list as pages are appended.
     */
    public int adOffset;
    public ImageAdapter imageAdapter;
    /**
     * Cycles 1 to 10, one step per parsed hit, to pick each item's placeholder colour; it is never
     * reset, so colours carry on across pages and searches.
     */
    public int pageSlot = 0;
    /**
     * Appended to the last-page and page-data cache keys, so instances built with true and with
     * false keep separate cached pages for the same query; the default constructor sets it true.
     */
    public final boolean cacheEnabled;
    public Context context;
    /**
     * False until the first parse that ends without an exception, so the very first page-1 result
     * gets no trailing placeholder, while later page-1 results do.
     */
    public boolean hasMore = false;
    public String searchQuery = "";
    /**
     * Highest page asked for so far; onPause saves it so that a restore can replay pages 1 up to
     * this value.
     */
    public int currentPage = 1;
    public RequestQueue requestQueue;
    public int pendingScrollPos = -1; // -1 for no restore


    public SearchResultsFragment() {
        cacheEnabled = true;
    }

    public SearchResultsFragment(boolean forceLoads) {
        cacheEnabled = forceLoads;
    }


    @Override
    public final void onAttach(Context mContext) {
        context = mContext;
        super.onAttach(mContext);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The view is inflated once per fragment instance; a later call returns the same view and
        // leaves the list, adapter and pending requests as they are.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragments_layout, container, false);

            recyclerView = rootView.findViewById(R.id.recycler_id);
            recyclerView.setHasFixedSize(false);

            // A single placeholder is shown until the first page arrives.
            items.add("Loading...");

            SharedPreferences pref = context.getSharedPreferences("sharedpref", Context.MODE_PRIVATE);
            // The column count comes from the stored spanCount, 2 when unset, and the same count
            // is given to the span lookup.
            int spanCount = pref.getInt("spanCount", 2);

            GridLayoutManager gridLayoutManager = new GridLayoutManager(spanCount);
            gridLayoutManager.mSpanSizeLookup = new ItemTypeAdapter(spanCount, 1, this);
            recyclerView.setLayoutManager(gridLayoutManager);
            // The scroll tracker shares the grid's layout manager; parseSearchResponse resets its
            // count and idle flag after each page-1 result.
            scrollTracker = new ScrollTracker(SearchResultsFragment.this, gridLayoutManager);
            recyclerView.addOnScrollListener(scrollTracker);

            imageAdapter = new ImageAdapter(items, context, recyclerView);
            recyclerView.setAdapter(imageAdapter);

            SharedPreferences restartPrefs = context.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE);
            String type = restartPrefs.getString("restore_list_state", null);

            // A restore runs only when restore_list_state holds the string "true"; otherwise the
            // stored default word is searched.
            if (type != null && type.equals("true")) {
                int savedPages = restartPrefs.getInt("list_page_count", 1);
                int scrollPos = restartPrefs.getInt("forced_scroll_pos", -1);

                // A forced position takes priority over the one onPause saved. Example: forced 40
                // gives 40; forced unset and saved 12 gives 12; both unset gives 0.
                if (scrollPos == -1) {
                    scrollPos = restartPrefs.getInt("list_scroll_pos", 0);
                }

                String query = restartPrefs.getString("list_search_key", "");

                // The restore request is consumed once
                restartPrefs.edit()
                        .remove("restore_list_state")
                        .remove("forced_scroll_pos")
                        .apply();

                this.currentPage = savedPages;
                this.searchQuery = query;


                items.clear();
                items.add("Loading...");

                // Each page from 1 to the saved count is requested again with refreshed false, so
                // a saved count of 3 issues three searches through the normal path.
                for (int i = 1; i <= savedPages; i++) {
                    searchImages(i, query, false);
                }

                // The scroll waits for onResume because the restored pages may not be in the list
                // yet at this point.
                pendingScrollPos = scrollPos;

                return rootView;
            }
            String key = pref.getString("DefaultWord", "");
            searchImages(currentPage, key, false);

        }
        return rootView;
    }


    @Override
    public final void onDestroy() {
        mCalled = true;
        // The request queue's dispatcher threads end with the fragment.
        if (requestQueue != null) {
            stopDispatchers();
            // With the field cleared, the next online search builds and starts a new queue.
            requestQueue = null;
        }
    }

    /**
     * Each dispatcher is flagged and interrupted, so no thread of this queue serves another
     * request.
     */
    private void stopDispatchers() {
        CacheDispatcher oldCacheDispatcher = requestQueue.mCacheDispatcher;
        if (oldCacheDispatcher != null) {
            oldCacheDispatcher.mQuit = true;
            oldCacheDispatcher.interrupt();
        }
        NetworkDispatcher[] oldDispatchers = requestQueue.mDispatchers;
        for (NetworkDispatcher dispatcher : oldDispatchers) {
            if (dispatcher != null) {
                dispatcher.mQuit = true;
                dispatcher.interrupt();
            }
        }
    }

    @Override
    public final void onPause() {
        if (items != null) {
            // Each banner is paused along with the fragment; if one throws, the error is printed
            // and the rest are still paused.
            for (Object a : items) {
                if (a instanceof AdView) {
                    try {
                        ((AdView) a).pause();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        mCalled = true;
        try {
            if (recyclerView != null && recyclerView.getLayoutManager() != null) {
                GridLayoutManager m = (GridLayoutManager) recyclerView.getLayoutManager();
                int k = m.findFirstVisibleItemPosition();

                // findFirstVisibleItemPosition returns -1 when nothing is laid out, and in that
                // case nothing is written, so the earlier saved values stay.
                if (k >= 0) {
                    context.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE)
                            .edit()
                            .putInt("list_scroll_pos", k)
                            .putInt("list_page_count", currentPage)
                            .putString("list_search_key", searchQuery)
                            .apply();
                }
            }
        } catch (Exception e) {
            Log.e("NewImages", "Error saving state", e);
        }
    }

    @Override
    public final void onResume() {
        mCalled = true;
        if (items != null) {
            for (Object a : items) {
                if (a instanceof AdView) {
                    try {
                        ((AdView) a).resume();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The pending position is used once: it is reset before the task is posted, so a second
        // resume does not scroll again.
        if (pendingScrollPos != -1 && recyclerView != null) {
            final int finalPos = pendingScrollPos;
            pendingScrollPos = -1; // Consume the pending restore

            // The scroll is handed to ScrollRestoreTask on the main looper 100 ms later instead of
            // being done here.
            new Handler(Looper.getMainLooper()).postDelayed(new ScrollRestoreTask(finalPos, 0, this), 100);
        }
    }


    /**
     * Loads one page for key: from the cache when it is there, otherwise over the network,
     * otherwise it shows an offline message. With refreshed true the list is first reset to a lone
     * placeholder, which needs the adapter that onCreateView creates. The query is stored even
     * when no request is made.
     */
    public final void searchImages(final int page, final String key, final boolean refreshed) {
        searchQuery = key;
        if (refreshed) {
            items.clear();
            items.add("Loading...");
            imageAdapter.notifyDataSetChanged();
        }

        // Cache state lives in its own preferences file, which parseSearchResponse fills through
        // AppUtils under the same key patterns.
        final SharedPreferences sharedPreferences = context.getSharedPreferences("sharedCachePref", Context.MODE_PRIVATE);
        final String keySU = "KeySearch" + key;
        boolean storedSearched = sharedPreferences.getBoolean(keySU, false);
        final String keyLS = "KeyLastpage" + key + cacheEnabled;
        int lastPage = sharedPreferences.getInt(keyLS, -1);
        final String keySD = "KeySearchData" + key + page + cacheEnabled;
        String storedSearchData = sharedPreferences.getString(keySD, "null");
        // A cache hit needs all three: the query was saved once, the saved last page is at least
        // this page, and page text exists. Example: key "cats", page 2, cacheEnabled true reads
        // "KeySearchcats", "KeyLastpagecatstrue" and "KeySearchDatacats2true". Cached text is
        // parsed with saveToCache false, so it is not written back.
        if (storedSearched && lastPage >= page && !storedSearchData.equalsIgnoreCase("null")) {
            parseSearchResponse(storedSearchData, page, key, false);
        } else {
            if (AppUtils.isOnline(context)) {
                SharedPreferences pre = context.getSharedPreferences("sharedpref", Context.MODE_PRIVATE);
                final String order = "popular";
                final String orientation = pre.getString("KeyOrientation", "all");
                final boolean safesearch = pre.getBoolean("KeySafeMode", true);
                // Up to 200 hits per page; popularity order and photo type are fixed, while
                // orientation and safe search come from settings.
                final int perPage = 200;

                Map<String, String> params = new HashMap<>();

                params.put("key", "");
                params.put("order", order);

                // The query is percent-encoded so that spaces and commas in it survive the comma
                // and space rewriting below.
                params.put("q", android.net.Uri.encode(key));
                params.put("page", String.valueOf(page));
                params.put("per_page", String.valueOf(perPage));
                params.put("orientation", orientation);
                params.put("image_type", "photo");
                params.put("safesearch", String.valueOf(safesearch));
                params.put("pretty", "false");
                params.put("editors_choice", "false");
                params.put("lang", "en");

                // HashMap.toString gives "{k=v, k2=v2}"; commas become &, and braces and spaces
                // are dropped, so {q=red%20car, page=2} becomes q=red%20car&page=2. Parameter
                // order follows the map's iteration order, not the order of the put calls.
                String joined = params.toString().replace(",", "&").replace("{", "").replace("}", "").replace(" ", "");

                // Build the request queue and start its dispatcher threads on the first online
                // search only; later searches and pages reuse them until onDestroy() stops them.
                if (requestQueue == null) {
                    HurlStack threadConfig = new HurlStack(2);
                    a0.i network = new a0.i(threadConfig);
                    Context applicationContext = context.getApplicationContext();
                    a0.i cacheSource = new a0.i(13, applicationContext);
                    DiskBasedCache cache = new DiskBasedCache(cacheSource);
                    requestQueue = new RequestQueue(cache, network);
                    CacheDispatcher cacheDispatcher = new CacheDispatcher(requestQueue.mCacheQueue,
                            requestQueue.mNetworkQueue, requestQueue.mCache, requestQueue.mDelivery);
                    requestQueue.mCacheDispatcher = cacheDispatcher;
                    cacheDispatcher.start();
                    // One network dispatcher is started per slot, so the thread count is the length of
                    // requestQueue.mDispatchers.
                    for (int i = 0; i < requestQueue.mDispatchers.length; i++) {
                        PriorityBlockingQueue networkQueue = requestQueue.mNetworkQueue;
                        a0.i queueNetwork = requestQueue.mNetwork;
                        DiskBasedCache queueCache = requestQueue.mCache;
                        ExecutorDelivery delivery = requestQueue.mDelivery;
                        NetworkDispatcher dispatcher = new NetworkDispatcher(networkQueue, queueNetwork, queueCache, delivery);
                        requestQueue.mDispatchers[i] = dispatcher;
                        dispatcher.start();
                    }
                }

                SearchResponseListener responseListener = new SearchResponseListener();
                responseListener.fragment = this;
                responseListener.page = page;
                responseListener.query = key;
                c5_2 errorListener = new c5_2(page, 13, this);
                // The base URL is the stored searchEndpoint setting, falling back to the
                // search_endpoint string resource.
                StringRequest request = new StringRequest(pre.getString("searchEndpoint", context.getString(R.string.search_endpoint)) + "?" + joined, responseListener, errorListener);
                request.mRetryPolicy = new DefaultRetryPolicy(60000);
                request.mRequestQueue = requestQueue;
                // These steps add the request to the queue by hand: it is recorded in the set of
                // current requests under that set's lock, so the queue can track and cancel it, it
                // gets a sequence number that orders requests of equal priority, and it is marked
                // as queued.
                synchronized (requestQueue.mCurrentRequests) {
                    requestQueue.mCurrentRequests.add(request);
                }
                request.mSequence = requestQueue.mSequenceGenerator.incrementAndGet();
                request.addMarker("add-to-queue");
                requestQueue.sendRequestEvent();
                // If mShouldCache is false, the request goes to the queue only the network dispatchers read.
                // Otherwise it goes to the queue the cache dispatcher reads.
                if (!request.mShouldCache) {
                    requestQueue.mNetworkQueue.add(request);
                } else {
                    requestQueue.mCacheQueue.add(request);
                }

            } else {
                // Offline, page 1 replaces the whole list with the offline message; a later page
                // replaces only a trailing placeholder, keeps the loaded images, and changes
                // nothing if there is no placeholder.
                if (page == 1) {
                    items.clear();
                    items.add(new MessageItem(R.drawable.no_internet, Gravity.CENTER, "No internet connection", "You're offline. Check mobile data or Wi-Fi and try again."));
                    imageAdapter.notifyDataSetChanged();
                } else {
                    if (items.get(items.size() - 1) instanceof String) {
                        items.remove(items.size() - 1);
                        items.add(new MessageItem(R.drawable.no_internet, Gravity.CENTER, "No internet connection", "You're offline. Check mobile data or Wi-Fi and try again."));
                        imageAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Turns one JSON page into list items. The body needs an integer total and a hits array whose
     * entries carry imageURL, user and pageURL strings; a missing field or bad JSON ends in the
     * catch. Page 1 rebuilds the list and later pages append to it. With saveToCache true, the raw
     * text is stored under the keys searchImages checks.
     */
    public final void parseSearchResponse(String result, int paged, String key, boolean saveToCache) {
        final ArrayList items = this.items;
        boolean nat = this.cacheEnabled;
        String word = key;

        try {
            JSONObject jsonObject = new JSONObject(result);
            int total = jsonObject.getInt("total");
            JSONArray jsonArray = jsonObject.getJSONArray("hits");

            if (paged == 1) {
                if (currentPage < 1) currentPage = 1;
                // If AppUtils.adInterval returns 5, the first ad goes at index 4.
                adOffset = AppUtils.adInterval(context) - 1;
                // Old banners are destroyed before the list is cleared, since after the clear the
                // list no longer holds them for pause, resume or destroy.
                for (Object a : items) {
                    if (a instanceof AdView) {
                        ((AdView) a).destroy();
                    }
                }
                if (total == 0) {
                    Log.e("FATAL", "noResult: " + result + " Page:" + paged);
                    items.clear();
                    String kek = "Something went wrong";
                    String desc = kek.replace("WEXPAOIEHFNGAUSODP", word);
                    items.add(new MessageItem(R.drawable.ic_error, Gravity.START, kek, desc));
                    imageAdapter.notifyDataSetChanged();

                    scrollTracker.scrollCount = 0;
                    scrollTracker.idle = true;

                    // An empty first page while still on page 1 asks for page 2 once; currentPage
                    // then becomes 2, so a second empty page-1 result does not do this again.
                    if (currentPage == 1) {
                        currentPage++;
                        searchImages(currentPage, searchQuery, false);
                    }
                } else {
                    items.clear();
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Example: pageSlot 10 wraps to 1, and 3 goes to 4.
                        if (pageSlot < 10) pageSlot += 1;
                        else pageSlot = 1;

                        Activity a = (Activity) context;
                        DisplayMetrics metrics = new DisplayMetrics();
                        // Real metrics include the system bars, so each image URL gets the full
                        // display size; a 1080x2400 screen appends &h=2400&w=1080.
                        a.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);

                        int screenWidth = metrics.widthPixels;
                        int screenHeight = metrics.heightPixels;

                        JSONObject hit = jsonArray.getJSONObject(i);

                        String image = hit.getString("imageURL");
                        image += "&h=" + screenHeight + "&w=" + screenWidth + "&auto=format&fit=crop";
                        String user = hit.getString("user");
                        String page = hit.getString("pageURL");
                        items.add(new ImageItem(image, user, page, AppUtils.placeholderColor(pageSlot)));
                    }
                    // Saves the searched flag, this page number as the last page, and the raw
                    // text, which are the three things the cache check in searchImages reads.
                    if (saveToCache && items.size() > 0) {
                        String key1 = "KeySearch" + key;
                        AppUtils.saveBoolean(key1, true, context, "sharedCachePref");
                        String key2 = "KeyLastpage" + key + nat;
                        AppUtils.saveInt(key2, paged, context, "sharedCachePref");
                        String key3 = "KeySearchData" + key + paged + nat;
                        AppUtils.saveString(context, key3, result, "sharedCachePref");
                    }

                    addAdBanners(adOffset);
                    if (hasMore) {
                        items.add("Loading...");
                    }

                    imageAdapter.notifyDataSetChanged();
                    // Only a first search still on page 1 scrolls back to the top; a restore with
                    // a higher currentPage keeps its place.
                    if (paged == 1 && currentPage == 1) {
                        recyclerView.smoothScrollToPosition(0);
                    }
                    scrollTracker.scrollCount = 0;
                    scrollTracker.idle = true;
                }
            } else {
                if (jsonArray.length() == 0) {
                    Log.e("FATAL", "noResult: " + result + " Page:" + paged);
                    // The results are exhausted: the trailing placeholder goes and no further page
                    // is asked for.
                    if (items.get(items.size() - 1) instanceof String) {
                        items.remove(items.size() - 1);
                        imageAdapter.notifyDataSetChanged();
                    }
                } else {
                    // The trailing placeholder is dropped before the new hits are appended, and a
                    // leading message, such as an earlier error, is removed.
                    if (items.get(items.size() - 1) instanceof String) {
                        items.remove(items.size() - 1);
                    }

                    if (!items.isEmpty() && items.get(0) instanceof MessageItem) {
                        items.remove(0);
                    }

                    for (int i = 0; i < jsonArray.length(); i++) {
                        if (pageSlot < 10) pageSlot += 1;
                        else pageSlot = 1;
                        DisplayMetrics metrics = new DisplayMetrics();
                        ((Activity) context).getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
                        JSONObject hit = jsonArray.getJSONObject(i);
                        items.add(new ImageItem(hit.getString("imageURL") + "&h=" + metrics.heightPixels + "&w=" + metrics.widthPixels + "&auto=format&fit=crop", hit.getString("user"), hit.getString("pageURL"), AppUtils.placeholderColor(pageSlot)));
                    }

                    if (saveToCache && result != null) {
                        String key1 = "KeySearch" + key;
                        AppUtils.saveBoolean(key1, true, context, "sharedCachePref");
                        String key2 = "KeyLastpage" + key + nat;
                        AppUtils.saveInt(key2, paged, context, "sharedCachePref");

                        String key3 = "KeySearchData" + key + paged + nat;
                        AppUtils.saveString(context, key3, result, "sharedCachePref");
                    } else if (saveToCache) {
                        Log.e("FATAL", " <" + paged + "> ====>X DATA: Null");
                    }
                    // addAdBanners carries on from adOffset, so ads keep the same spacing across
                    // the page boundary.
                    addAdBanners(adOffset);
                    imageAdapter.notifyDataSetChanged();
                }
            }
            // Reached after every parse that throws nothing, empty pages included.
            hasMore = true;
        } catch (Exception e) {
            // Only a page-1 failure replaces the list with an error message; a failure on a later
            // page is only logged.
            if (paged == 1) {
                items.clear();
                items.add(new MessageItem(R.drawable.ic_error, Gravity.CENTER, "Something went wrong", "Something went wrong. We are working on getting this fixed as soon as we can. Please check your internet connection or try again later."));
                imageAdapter.notifyDataSetChanged();
            }
            Log.e("FATAL", " <" + paged + "> ====> ERROR: " + e);
        }
    }

    /**
     * Inserts an ad view every AppUtils.adInterval(context) items, starting at adOffset. adOffset advances with
     * each insert, so the next call continues from there. The step must be positive, or the loop
     * never ends.
     */
    public final void addAdBanners(int offset) {
        AdView adView;

        int defaultAds = this.adOffset;
        final ArrayList items = this.items;
        // The bound is <=, so an ad can go at the very end. Example: 20 items, interval 5, offset
        // 4: ads go to 4, 9, 14, 19 and 24, each insert shifting the later items, and adOffset
        // ends at 29.
        while (defaultAds <= items.size()) {
            Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            // Ad width is in density-independent units: 1080 px at density 2.625 gives 411.
            int deviceWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);

            AdSize adSize;

            int screenHeight = p5.d_2.n(context, 0);
            // A result of -1 falls back to the fixed size AdSize.INVALID.
            if (screenHeight == -1) {
                adSize = AdSize.INVALID;
            } else {
                adSize = new AdSize(deviceWidth, 0);
                adSize.inlineMaxHeight = screenHeight;
                adSize.inlineAdaptive = true;
            }

            adView = new AdView(context);

            adView.setAdSize(adSize);

            String adUnit = requireContext().getResources().getString(R.string.large_banner_id);

            adView.setAdUnitId(adUnit);

            // adOffset and the local index both move one interval per insert, so inside the loop
            // they stay equal.
            int currentOffset = this.adOffset;
            int nativeAdOffset = AppUtils.adInterval(context);
            this.adOffset = currentOffset + nativeAdOffset;
            items.add(defaultAds, adView);
            defaultAds += AppUtils.adInterval(context);
        }
        // After the inserts, an AdChainTask holding offset, the ad index this call started from,
        // is posted to the main looper to run 3 s later.
        new Handler(Looper.getMainLooper()).postDelayed(new AdChainTask(offset, 9, this), 3000);
    }


    /**
     * Steps forward by AppUtils.adInterval(context) from pos until it finds an ad view or passes the end. Only
     * that one ad is requested. The step must be positive, and recursion depth grows with each
     * non-ad slot skipped.
     */
    public final void loadAdAt(final int pos, final List items) {
        if (pos >= items.size())
            return;
        // A slot that is not an ad moves on by one interval: with interval 5, pos 3 checks 8, then
        // 13.
        Object m = items.get(pos);
        if (m instanceof AdView) {
            AdView adView = (AdView) m;

            adView.setAdListener(new DeferredItemLoader(this, pos, items, 1));

            AdRequest.Builder options = new AdRequest.Builder(1);
            AdRequest adRequest = new AdRequest(options);
            adView.loadAd(adRequest);
        } else
            loadAdAt(pos + AppUtils.adInterval(context), items);
    }

}
