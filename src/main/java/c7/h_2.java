/*
 * Builds a StateListAnimator that animates an AppBarLayout's elevation, using the duration from
 * app_bar_elevation_anim_duration, and installs it on that bar.
 */
package c7;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.res.Resources;

import com.mivorio.dev298725.app301001.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Utility class for creating elevation animations inside an {@link AppBarLayout}.
 *
 * @see AppBarLayout
 */
public abstract class h_2 {

    public static final int[] a = new int[]{android.R.attr.stateListAnimator};

    public static void a(AppBarLayout appBarLayout, float elevation) {
        Resources resources = appBarLayout.getResources();
        int anim_duration = resources.getInteger(R.integer.app_bar_elevation_anim_duration);
        StateListAnimator stateListAnimator = new StateListAnimator();

        // States are matched in the order they were added, so an enabled, liftable bar that is not
        // lifted matches here first and animates to zero elevation.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
                ObjectAnimator.ofFloat(appBarLayout, "elevation", 0).setDuration(anim_duration));

        // Any other enabled bar animates to the requested elevation.
        stateListAnimator.addState(new int[]{android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(appBarLayout, "elevation", elevation).setDuration(anim_duration));

        // The empty state set matches every remaining case, so a disabled bar drops to zero at
        // once with no animation.
        stateListAnimator.addState(new int[0],
                ObjectAnimator.ofFloat(appBarLayout, "elevation", 0).setDuration(0));

        appBarLayout.setStateListAnimator(stateListAnimator);
    }
}
