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
 * resume/pause/destroy on to them. c is the fragment store (o() the fragments), C the launched-for-result records.
 */
public class FragmentManager {

    /** The fragment store: o() getFragments, k() findFragmentByWho. */
    public static final class Store {
        final ArrayList<Fragment> added = new ArrayList<>();

        public List<Fragment> o() {
            return new ArrayList<>(added);
        }

        public Fragment k(String who) {
            return null;
        }
    }

    public final Store c = new Store();
    public final ArrayDeque<Object> C = new ArrayDeque<>();
    private final Activity host;
    private boolean resumed;

    public FragmentManager(Activity host) {
        this.host = host;
    }

    /** Attaches the fragment, creates its view in container (not added to it) and resumes it if the host is resumed. */
    public View attach(Fragment fragment, ViewGroup container) {
        c.added.add(fragment);
        fragment.onAttach(host);
        fragment.mView = fragment.onCreateView(LayoutInflater.from(host), container);
        if (resumed) {
            fragment.onResume();
        }
        return fragment.mView;
    }

    public void detach(Fragment fragment) {
        c.added.remove(fragment);
    }

    public void resume() {
        resumed = true;
        for (Fragment fragment : c.o()) {
            fragment.onResume();
        }
    }

    public void pause() {
        resumed = false;
        for (Fragment fragment : c.o()) {
            fragment.onPause();
        }
    }

    public void destroy() {
        for (Fragment fragment : c.o()) {
            fragment.onDestroy();
        }
    }
}
