package app.menu;

/** Kind 0: scrolls the results grid back to a saved position once the fragment resumes. */
public final class ScrollRestoreTask implements Runnable {

    public final int position;
    public final int kind;
    public final SearchResultsFragment fragment;

    public ScrollRestoreTask(int position, int kind, SearchResultsFragment fragment) {
        this.position = position;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.recyclerView != null) {
            fragment.recyclerView.scrollToPosition(position);
        }
    }
}
