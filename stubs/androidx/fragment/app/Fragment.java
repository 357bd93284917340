package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX Fragment: the view the manager attached, the lifecycle calls and the host context. */
public class Fragment {

    public View mView;
    public boolean mCalled;
    private Context host;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onAttach(Context context) {
        host = context;
        mCalled = true;
    }

    /**
     * This onCreateView takes no saved-state Bundle, unlike the library's.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public Context requireContext() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return host;
    }
}
