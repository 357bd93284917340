package androidx.appcompat.app;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for AppCompat's ToolbarActionBar: the toolbar serves as the action bar. */
public class ToolbarActionBar extends androidx.appcompat.app.ActionBar {

    public final Toolbar toolbar;
    public final CharSequence title;
    public final Object mMenuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.WindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.title = title;
        this.mMenuCallback = this;
    }
}
