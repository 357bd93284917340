package s7;

import android.view.MenuItem;

/** Stand-in for Material's NavigationView.OnNavigationItemSelectedListener. */
public interface d_2 {
    boolean onNavigationItemSelected(MenuItem item);
}
