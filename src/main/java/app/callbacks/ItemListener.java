package app.callbacks;

import android.content.Context;

import com.mivorio.dev298725.app301001.HelperActivity;
import com.mivorio.dev298725.app301001.ImageViewer.DismissListener;

/**
 * Closing the favourites viewer restored after a wallpaper restart (kind 7): like MainActivity's
 * DelegateAdapter, the grid goes to forced_scroll_pos once and the key is removed.
 */
public final class ItemListener implements DismissListener {

    public final int kind;
    public final HelperActivity activity;

    public ItemListener(int kind, HelperActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        int position = activity.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).getInt("forced_scroll_pos", -1);
        if (position != -1) {
            if (activity.recyclerView != null) {
                activity.recyclerView.scrollToPosition(position);
            }
            activity.getSharedPreferences("WALLPAPER_RESTART_PREF", Context.MODE_PRIVATE).edit().remove("forced_scroll_pos").apply();
        }
    }
}
