package h;

import androidx.appcompat.widget.Toolbar;

/** Stand-in for AppCompat's ToolbarActionBar: the toolbar serves as the action bar; d is its menu callback. */
public class g0_2 extends y4.a_2 {

    public final Toolbar toolbar;
    public final CharSequence title;
    public final Object d;

    public g0_2(Toolbar toolbar, CharSequence title, a0_2.WindowCallback windowCallback) {
        this.toolbar = toolbar;
        this.title = title;
        this.d = this;
    }
}
