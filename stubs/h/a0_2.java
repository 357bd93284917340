package h;

import android.app.Activity;

/** Stand-in for AppCompat's AppCompatDelegateImpl: host D, action bar I, menu inflater J, title K, window callback G. */
public class a0_2 {

    public Object D;
    public y4.a_2 I;
    public Object J;
    public CharSequence K;
    public final WindowCallback G = new WindowCallback();

    public a0_2(Activity host) {
        D = host;
        K = host.getTitle();
    }

    /** initWindowDecorActionBar: the themes here have no window action bar, so there is none to make. */
    public void B() {
    }

    /** invalidateOptionsMenu */
    public void b() {
        ((Activity) D).invalidateOptionsMenu();
    }

    /** The window callback wrapper; v is the action bar's menu callback. */
    public static final class WindowCallback {
        public Object v;
    }
}
