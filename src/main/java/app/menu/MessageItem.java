package app.menu;

/** A full-width message row (offline, empty or error) shown by ErrorViewHolder. */
public final class MessageItem {

    public final int icon;
    public final int gravity;
    public final String title;
    public final String hint;

    public MessageItem(int icon, int gravity, String title, String hint) {
        this.icon = icon;
        this.gravity = gravity;
        this.title = title;
        this.hint = hint;
    }
}
