/*
 * Fragments are resumed in onResume here; the library resumes them later, from onPostResume.
 */
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/** Stand-in for AppCompat's AppCompatActivity: an Activity with its compat delegate and fragment manager. */
public class AppCompatActivity extends Activity {

    private AppCompatDelegateImpl delegate;
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public AppCompatDelegateImpl getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this);
        }
        return delegate;
    }

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragmentManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fragmentManager.pause();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.destroy();
        super.onDestroy();
    }
}
