package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AndroidX FragmentManager: attaches fragments into a container and passes the host's
 * resume/pause/destroy on to them; mLaunchedFragments holds the launched-for-result records.
 */
public class FragmentManager {

    /** The fragment store. */
    public static final class Store {
        final ArrayList<Fragment> added = new ArrayList<>();

        public List<Fragment> getFragments() {
            return new ArrayList<>(added);
        }

        public Fragment findFragmentByWho(String who) {
            return null;
        }
    }

    public final Store mFragmentStore = new Store();
    public final ArrayDeque<Object> mLaunchedFragments = new ArrayDeque<>();
    private final Activity host;
    private boolean resumed;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** Attaches the fragment, creates its view in container (not added to it) and resumes it if the host is resumed. */
    public View attach(Fragment fragment, ViewGroup container) {
        mFragmentStore.added.add(fragment);
        fragment.onAttach(host);
        fragment.mView = fragment.onCreateView(LayoutInflater.from(host), container);
        if (resumed) {
            fragment.onResume();
        }
        return fragment.mView;
    }

    public void detach(Fragment fragment) {
        mFragmentStore.added.remove(fragment);
    }

    public void resume() {
        resumed = true;
        for (Fragment fragment : mFragmentStore.getFragments()) {
            fragment.onResume();
        }
    }

    public void pause() {
        resumed = false;
        for (Fragment fragment : mFragmentStore.getFragments()) {
            fragment.onPause();
        }
    }

    public void destroy() {
        for (Fragment fragment : mFragmentStore.getFragments()) {
            fragment.onDestroy();
        }
    }
}
