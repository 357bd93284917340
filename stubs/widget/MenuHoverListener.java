/** Stand-in for AppCompat's MenuItemHoverListener; compile-only, reached by no job. */
package widget;

import android.view.MenuItem;

import popup.MenuEntry;
import popup.MenuModel;

public interface MenuHoverListener {
    void onItemHoverEnter(MenuModel menu, MenuEntry item);

    void onItemHoverExit(MenuModel menu, MenuItem item);
}
