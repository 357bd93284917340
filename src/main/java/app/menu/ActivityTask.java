/*
 * Bundles an activity, a list position and a mode so that one action on that activity can be
 * passed around as a Runnable and done later; all three values are fixed at construction and read
 * again on each run.
 */
package app.menu;

import androidx.recyclerview.widget.RecyclerView;

import com.mivorio.dev298725.app301001.HelperActivity;

/**
 * Mode 0 loads ads from position; any other mode scrolls the activity's recycler to
 * position.
 */
public final class ActivityTask implements Runnable {

    public final HelperActivity activity;
    public final int position;
    public final int mode;

    public ActivityTask(HelperActivity activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                HelperActivity activity = this.activity;
                int index = this.position;
                // Ad loading is skipped once the activity is finishing or destroyed, because the
                // task can run after the activity has started closing.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    activity.loadAdsFrom(index, activity.items);
                }
                break;
            }
            default: {
                HelperActivity activity = this.activity;
                int index = this.position;
                RecyclerView recycler = activity.recyclerView;
                // A null recycler makes the run do nothing rather than throw.
                if (recycler != null) {
                    recycler.scrollToPosition(index);
                }
                break;
            }
        }
    }
}
