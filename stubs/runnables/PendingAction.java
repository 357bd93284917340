/** Stand-in for AppCompat's delayed submenu-opening Runnable; compile-only, reached by no job. */
package runnables;

import popup.MenuEntry;
import popup.MenuModel;
import popup.PopupMenuInfo;

public class PendingAction implements Runnable {
    public PendingAction(Object owner, PopupMenuInfo info, MenuEntry item, MenuModel menu, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
