/** Stand-in for AppCompat's MenuItemImpl; compile-only, reached by no job. */
package popup;

public class MenuEntry {
}
