package androidx.appcompat.app;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

/** Stand-in for AppCompat's ActionBarDrawerToggle delegate on a Toolbar. */
public class ToolbarCompatDelegate {

    public final Toolbar toolbar;

    public ToolbarCompatDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean isNavigationVisible() {
        return true;
    }

    public void setActionBarUpIndicator(Drawable indicator, int contentDescription) {
        toolbar.setNavigationIcon(indicator);
        // A zero description clears it here, while AppCompat restores the toolbar's default
        // description.
        toolbar.setNavigationContentDescription(contentDescription);
    }
}
