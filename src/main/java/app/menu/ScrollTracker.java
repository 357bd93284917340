package app.menu;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the fragment for the next page when the grid is scrolled to its last item. idle is true
 * while a page is awaited: it clears once the list holds more than scrollCount items, the count
 * seen when the last page was asked for. A new first page resets both.
 */
public final class ScrollTracker extends RecyclerView.OnScrollListener {

    public final SearchResultsFragment fragment;
    public final GridLayoutManager layoutManager;
    public int scrollCount = 0;
    public boolean idle = true;

    public ScrollTracker(SearchResultsFragment fragment, GridLayoutManager layoutManager) {
        this.fragment = fragment;
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy <= 0) return;
        int total = fragment.items.size();
        if (idle && total > scrollCount) {
            idle = false;
            scrollCount = total;
        }
        if (!idle && layoutManager.findFirstVisibleItemPosition() + recyclerView.getChildCount() >= total) {
            idle = true;
            fragment.currentPage++;
            fragment.searchImages(fragment.currentPage, fragment.searchQuery, false);
        }
    }
}
