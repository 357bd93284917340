package app.menu;

import app.menu.SearchResultsFragment;

/** Merged runnable; kind 9 starts the results grid's ad chain at the given offset. */
public final class AdChainTask implements Runnable {

    public final int offset;
    public final int kind;
    public final Object owner;

    public AdChainTask(int offset, int kind, Object owner) {
        this.offset = offset;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        SearchResultsFragment fragment = (SearchResultsFragment) owner;
        fragment.loadAdAt(offset, fragment.items);
    }
}
