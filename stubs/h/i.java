package h;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/** Stand-in for AppCompat's AppCompatActivity: an Activity with its compat delegate (k) and fragment manager (l). */
public class i extends Activity {

    private a0_2 delegate;
    private final FragmentManager fragmentManager = new FragmentManager(this);

    /** getDelegate() */
    public a0_2 k() {
        if (delegate == null) {
            delegate = new a0_2(this);
        }
        return delegate;
    }

    /** getSupportFragmentManager() */
    public FragmentManager l() {
        return fragmentManager;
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
