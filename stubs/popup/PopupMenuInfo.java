/** Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo; compile-only, reached by no job. */
package popup;

public class PopupMenuInfo {
    public MenuModel menu;
}
