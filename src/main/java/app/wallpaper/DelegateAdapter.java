/*
 * Serves many unrelated callback and factory interfaces from one adapter whose single delegate
 * field holds a different kind of object for each use. A constructor picks the delegate by an
 * integer mode, from clip data, or as a given object. Each method then casts the delegate to the
 * type it needs: an action bar host, a FragmentManager, a Gson EnumSet type, ViewModel
 * initializers, a cascading popup, the main activity, Resources, a ContentInfo builder, a response
 * executor or a map of work request handles. A method that casts the delegate to a type it does
 * not hold throws ClassCastException.
 */
package app.wallpaper;

import android.content.ClipData;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.ContentInfo;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.h0_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.q0_2;
import androidx.recyclerview.widget.RecyclerView;

import activityresult.LaunchResult;
import activityresult.ResultCallback;

import ads.AdHolder;

import appbar.CompatDelegate;
import appbar.ToggleDelegate;

import callbacks.Completion;

import com.mivorio.dev298725.app301001.ImageViewer.DismissListener;
import com.mivorio.dev298725.app301001.MainActivity;
import com.mivorio.dev298725.app301001.R;
import com.google.android.gms.internal.ads.k00;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.zu1;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import content.ContentBuilder;
import content.ContentPayload;

import delivery.ResponseExecutor;

import dispatch.DeliveryTask;

import drawables.ArrowDrawable;

import events.ItemEvent;

import images.BitmapImage;
import images.DecodedImage;
import images.StillImage;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.menu.SearchResultsFragment;

import network.Request;

import nodes.NodeInfo;
import nodes.ProviderBridge;

import orientation.RotatedDrawable;

import popup.CascadingPopup;
import popup.MenuEntry;
import popup.MenuModel;
import popup.PopupMenuInfo;

import runnables.PendingAction;

import styles.AttrArray;

import tasks.TaskHolder;
import tasks.TaskListener;
import tasks.TaskSource;

import toolbar.BarSupport;

import viewmodel.ModelExtras;
import viewmodel.ModelInitializer;

import widget.ItemCallback;
import widget.MenuHoverListener;
import widget.ValueCallback;

import work.RequestHandle;

public class DelegateAdapter implements ResultCallback, DismissListener, ToggleDelegate, ValueCallback, ObjectConstructor, q0_2, MenuHoverListener, ItemCallback, TaskListener, k00, ContentBuilder {
    public static volatile DelegateAdapter instance;
    /**
     * Set only by a constructor; callers must build the adapter with the object the methods they
     * later call expect.
     */
    public Object delegate;

    // The mode selects which kind of delegate is created.
    public DelegateAdapter(int i) {
        // Mode 29 gives the LinkedHashMap that takeByWorkSpecId, removeEntry and getOrCreateEntry
        // expect, and mode 26 hands this adapter to a ProviderBridge. Any mode other than 10, 20,
        // 26 or 29 falls to a HashSet.
        switch (i) {
            case 10:
                this.delegate = null;
                return;
            case 20:
                this.delegate = new ConcurrentHashMap();
                new AtomicInteger(0);
                return;
            case 26:
                this.delegate = new ProviderBridge(this);
                return;
            case 29:
                this.delegate = new LinkedHashMap();
                return;
            default:
                this.delegate = new HashSet();
                return;
        }
    }

    public DelegateAdapter(ClipData clipData, int source) {
        // The build and setter methods below cast the delegate to ContentInfo.Builder.
        this.delegate = zu1.m(clipData, source);
    }

    public DelegateAdapter(Object obj) {
        this.delegate = obj;
    }

    public NodeInfo getStateAt(int i) {
        return null;
    }

    @Override
    public Drawable getThemeUpIndicator() {
        // The attribute array is recycled right after the single lookup, so the drawable is read
        // out first.
        AttrArray attrs = AttrArray.obtain(((CompatDelegate) this.delegate).getThemedContext(), null, new int[]{R.attr.homeAsUpIndicator});
        Drawable drawable = attrs.getDrawable(0);
        attrs.recycle();
        return drawable;
    }

    @Override
    public boolean isNavigationVisible() {
        CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
        // The bar is ensured before the actionBar field is read; a null bar gives false.
        compatDelegate.ensureActionBar();
        BarSupport actionBar = compatDelegate.actionBar;
        // display option bit 4: home shown as up
        return actionBar != null && (actionBar.getDisplayOptions() & 4) != 0;
    }

    @Override
    public Context getActionBarThemedContext() {
        return ((CompatDelegate) this.delegate).getThemedContext();
    }

    @Override
    public void setActionBarUpIndicator(ArrowDrawable drawable, int i) {
        CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
        compatDelegate.ensureActionBar();
        BarSupport actionBar = compatDelegate.actionBar;
        // Without an action bar both the indicator and its description are silently dropped.
        if (actionBar != null) {
            actionBar.setHomeIndicator(drawable);
            actionBar.setHomeDescription(i);
        }
    }

    @Override
    public void setActionBarDescription(int i) {
        CompatDelegate compatDelegate = (CompatDelegate) this.delegate;
        compatDelegate.ensureActionBar();
        BarSupport actionBar = compatDelegate.actionBar;
        if (actionBar != null) {
            actionBar.setHomeDescription(i);
        }
    }

    @Override
    public void onResult(Object obj) {
        LaunchResult result = (LaunchResult) obj;
        FragmentManager fragmentManager = (FragmentManager) this.delegate;
        // Each result consumes the oldest launch record, so results are matched to launches in
        // first-in order. The record is removed even when its fragment can no longer be found
        // below.
        h0_2 launchedInfo = (h0_2) fragmentManager.mLaunchedFragments.pollFirst();
        if (launchedInfo == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = launchedInfo.u;
        int requestCode = launchedInfo.v;
        // The fragment is found by its who string, so a fragment recreated with the same who still
        // receives the result.
        Fragment fragment = fragmentManager.mFragmentStore.findFragmentByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }

    @Override
    public Object construct() {
        // Only a parameterized type whose first argument is a concrete class is accepted. For
        // example, EnumSet<Color> gives EnumSet.noneOf(Color.class), while a raw EnumSet or a
        // wildcard argument throws JsonIOException.
        Type type = (Type) this.delegate;
        if (type instanceof ParameterizedType) {
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        throw new JsonIOException("Invalid EnumSet type: " + type.toString());
    }

    @Override
    public ViewModel create(Class cls, ModelExtras extras) {
        ModelInitializer[] initializers = (ModelInitializer[]) this.delegate;
        ViewModel viewModel = null;
        // The loop does not stop at a match, so when several initializers share a class the last
        // one wins. A matching initializer that returns null also ends in the exception below.
        for (ModelInitializer initializer : initializers) {
            if (initializer.modelClass.equals(cls)) {
                viewModel = initializer.initializer.apply(extras);
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
    }

    // Shows the menu after the hovered one once a short delay has passed.
    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.delegate;
        // Every pending hover action is cancelled before a new one is scheduled, so only the
        // latest hover can open a submenu.
        popup.handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popup.menuInfos;
        int size = arrayList.size();
        int i = 0;
        int index = -1;
        // Linear search for the entry whose menu is the hovered menu; if none matches, nothing is
        // scheduled, though earlier actions are already cleared.
        while (true) {
            if (i >= size) {
                break;
            } else if (menu == ((PopupMenuInfo) arrayList.get(i)).menu) {
                index = i;
                break;
            } else {
                i++;
            }
        }
        if (index == -1) {
            return;
        }
        int next = index + 1;
        // For example, hovering in the menu at index 0 of two entries passes the entry at index 1;
        // hovering in the last menu passes null.
        PopupMenuInfo nextInfo = next < arrayList.size() ? (PopupMenuInfo) arrayList.get(next) : null;
        // The menu is the message token, so onItemHoverExit can cancel exactly this action; it
        // runs 200 ms later on the uptime clock.
        popup.handler.postAtTime(new PendingAction(this, nextInfo, item, menu, 2, false), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.delegate).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onChanged(Object obj) {
        // only checks that the delegate is set
        ((TaskSource) this.delegate).getClass();
    }

    @Override
    public void onDismiss() {
        MainActivity mainActivity = (MainActivity) this.delegate;
        // The default of -1 marks that no scroll position was saved.
        int position = mainActivity.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).getInt("forced_scroll_pos", -1);
        if (position != -1) {
            // Every SearchResultsFragment held by the fragment manager that has a recycler view is
            // scrolled to the saved position.
            Iterator it = mainActivity.getSupportFragmentManager().mFragmentStore.getFragments().iterator();
            while (it.hasNext()) {
                Fragment fragment = (Fragment) it.next();
                if (fragment instanceof SearchResultsFragment) {
                    RecyclerView recyclerView = ((SearchResultsFragment) fragment).recyclerView;
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(position);
                    }
                }
            }
            // The key is removed after use, so the saved position is restored once only.
            mainActivity.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).edit().remove("forced_scroll_pos").apply();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ((TaskSource) this.delegate).getClass();
    }

    @Override
    public void i(String label, int code, String detail, boolean flag) {
        // All four arguments are ignored; only a non-null listener on the held AdHolder is
        // notified.
        pz listener = ((AdHolder) this.delegate).listener;
        if (listener != null) {
            listener.I0();
        }
    }

    public boolean handleCommand(int id, int action, Bundle bundle) {
        return false;
    }

    public Drawable loadDrawable(DecodedImage image) {
        try {
            BarSupport.checkTracing();
            // Any image that is not a StillImage yields null; each StillImage is read as a
            // BitmapImage for its bitmap and orientation fields.
            if (image instanceof StillImage) {
                StillImage stillImage = (StillImage) image;
                // The drawable is created with the delegate Resources, which sets its target
                // density.
                BitmapDrawable bitmapDrawable = new BitmapDrawable((Resources) this.delegate, ((BitmapImage) stillImage).bitmap);
                // A rotation of 0 or -1 together with an EXIF orientation of 1 or 0 returns the
                // plain drawable. For example, rotation 90 with orientation 1 is wrapped in a
                // RotatedDrawable.
                if (((BitmapImage) stillImage).rotationAngle == 0 || ((BitmapImage) stillImage).rotationAngle == -1) {
                    if (((BitmapImage) stillImage).exifOrientation == 1 || ((BitmapImage) stillImage).exifOrientation == 0) {
                        return bitmapDrawable;
                    }
                }
                return new RotatedDrawable(bitmapDrawable, ((BitmapImage) stillImage).rotationAngle, ((BitmapImage) stillImage).exifOrientation);
            }
            return null;
        } finally {
            BarSupport.checkTracing();
        }
    }

    @Override
    public void onValue(Object obj) {
        ((TaskSource) this.delegate).getClass();
    }

    @Override
    public ContentPayload build() {
        // The built platform ContentInfo is wrapped in a TaskHolder, then in a ContentPayload.
        return new ContentPayload(new TaskHolder(((ContentInfo.Builder) this.delegate).build()));
    }

    @Override
    public void setLinkUri(Uri uri) {
        // Each setter forwards its value to the builder through a zu1 helper and changes nothing
        // in this adapter.
        zu1.w((ContentInfo.Builder) this.delegate, uri);
    }

    @Override
    public void setFlags(int i) {
        zu1.v((ContentInfo.Builder) this.delegate, i);
    }

    @Override
    public void setExtras(Bundle bundle) {
        zu1.x((ContentInfo.Builder) this.delegate, bundle);
    }

    public DelegateAdapter() {
    }

    public NodeInfo getStateAtSlot(int i) {
        return null;
    }

    public void enqueueResponse(Request request, c0_2 response, Completion completion) {
        // The delivered flag is set under the request lock, so other code that takes the same lock
        // sees it before the response is dispatched.
        synchronized (request.lock) {
            request.delivered = true;
        }
        request.addMarker("post-response");
        ((ResponseExecutor) this.delegate).execute(new DeliveryTask(request, response, completion, 5));
    }

    public List takeByWorkSpecId(String workSpecId) {
        LinkedHashMap entries = (LinkedHashMap) this.delegate;
        // Matches are collected into a copy first and removed in a second pass, since removing
        // from the map while iterating its entry set would throw ConcurrentModificationException.
        LinkedHashMap matching = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            // Intrinsics.areEqual treats two null ids as equal, so a null workSpecId matches
            // entries whose id is also null.
            if (Intrinsics.areEqual(((ItemEvent) entry.getKey()).workSpecId, workSpecId)) {
                matching.put(entry.getKey(), entry.getValue());
            }
        }
        Iterator it = matching.keySet().iterator();
        while (it.hasNext()) {
            entries.remove((ItemEvent) it.next());
        }
        // Handles come back in insertion order; with no match the list is empty and the map is
        // unchanged.
        return CollectionsKt.toList(matching.values());
    }

    public RequestHandle removeEntry(ItemEvent id) {
        // Returns null when no handle was stored for the id.
        return (RequestHandle) ((LinkedHashMap) this.delegate).remove(id);
    }

    public RequestHandle getOrCreateEntry(ItemEvent id) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.delegate;
        Object obj = linkedHashMap.get(id);
        // A handle is created and stored only on the first request, so repeated calls with an
        // equal id return the same handle.
        if (obj == null) {
            obj = new RequestHandle(id);
            linkedHashMap.put(id, obj);
        }
        return (RequestHandle) obj;
    }
}
