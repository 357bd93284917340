/** Stand-in for AppCompat's ActionBarDrawerToggle.Delegate; compile-only, reached by no job. */
package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

import drawables.ArrowDrawable;

public interface ToggleDelegate {
    Drawable getThemeUpIndicator();

    boolean isNavigationVisible();

    Context getActionBarThemedContext();

    void setActionBarUpIndicator(ArrowDrawable drawable, int contentDescription);

    void setActionBarDescription(int contentDescription);
}
