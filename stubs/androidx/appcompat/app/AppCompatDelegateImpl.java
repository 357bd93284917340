package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for AppCompat's AppCompatDelegateImpl: the fields that setSupportActionBar uses. */
public class AppCompatDelegateImpl {

    public Object mHost;
    public androidx.appcompat.app.ActionBar mActionBar;
    public Object mMenuInflater;
    public CharSequence mTitle;
    public final WindowCallback mAppCompatWindowCallback = new WindowCallback();

    public AppCompatDelegateImpl(Activity host) {
        mHost = host;
        mTitle = host.getTitle();
    }

    /** The themes here have no window action bar, so there is none to make. */
    public void initWindowDecorActionBar() {
    }

    public void invalidateOptionsMenu() {
        ((Activity) mHost).invalidateOptionsMenu();
    }

    /** The window callback wrapper. */
    public static final class WindowCallback {
        public Object mActionBarCallback;
    }
}
