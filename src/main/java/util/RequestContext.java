package util;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.mivorio.dev298725.app301001.MainActivity;

import java.util.ArrayList;
import java.util.Iterator;

import app.menu.SearchResultsFragment;

/**
 * Merged class. Kind 15: the search box's query listener; a submitted query starts a new search
 * from page 1 in every results fragment. Kind 28: the consent SDK's debug-settings builder, test
 * device ids in entries.
 */
public final class RequestContext implements SearchView.OnQueryTextListener {

    public final MainActivity activity;
    public final SearchView searchView;
    public final int kind;
    public final ArrayList entries = new ArrayList<String>();

    public RequestContext(MainActivity activity, int kind) {
        this(activity, null, kind, false);
    }

    public RequestContext(MainActivity activity, SearchView searchView, int kind, boolean unused) {
        this.activity = activity;
        this.searchView = searchView;
        this.kind = kind;
    }

    /** Kind 28: the debug settings, i.e. the test device ids. */
    public Object build() {
        return new ArrayList<String>(entries);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        Iterator it = activity.getSupportFragmentManager().mFragmentStore.getFragments().iterator();
        while (it.hasNext()) {
            Fragment fragment = (Fragment) it.next();
            if (fragment instanceof SearchResultsFragment) {
                SearchResultsFragment results = (SearchResultsFragment) fragment;
                // A fragment whose view was never made has no grid to refill.
                if (results.recyclerView != null) {
                    results.currentPage = 1;
                    results.searchImages(1, query, true);
                }
            }
        }
        searchView.clearFocus();
        return true;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }
}
