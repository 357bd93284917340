/** Stand-in for AppCompat's AppCompatDelegateImpl; compile-only, reached by no job. */
package appbar;

import android.content.Context;

import toolbar.BarSupport;

public class CompatDelegate {
    public BarSupport actionBar;

    public Context getThemedContext() {
        return null;
    }

    public void ensureActionBar() {
    }
}
