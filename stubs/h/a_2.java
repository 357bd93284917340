package h;

import android.graphics.drawable.Drawable;
import android.widget.Toolbar;

/** Stand-in for AppCompat's ActionBarDrawerToggle delegate on a Toolbar: d() isNavigationVisible, g() setActionBarUpIndicator. */
public class a_2 {

    public final Toolbar toolbar;

    public a_2(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    public boolean d() {
        return true;
    }

    public void g(Drawable indicator, int contentDescription) {
        toolbar.setNavigationIcon(indicator);
        toolbar.setNavigationContentDescription(contentDescription);
    }
}
