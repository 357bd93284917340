package androidx.fragment.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX Fragment's lifecycle (obfuscated names): r onAttach, t onCreateView, u onDestroy,
 * y onPause, z onResume, X mCalled, F() requireContext.
 */
public class t_2 extends Fragment {

    public boolean X;
    private Context host;

    public void r(Context context) {
        host = context;
        X = true;
    }

    public View t(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void u() {
        X = true;
    }

    public void y() {
        X = true;
    }

    public void z() {
        X = true;
    }

    public Context F() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }
}
