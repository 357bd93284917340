package h;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivorio.dev298725.app301001.R;

/**
 * Stand-in for AppCompat's ActionBarDrawerToggle on a Toolbar: its icon c is the toolbar's navigation
 * button, which opens or closes the start drawer; d/e are the open/close descriptions, d(float) setPosition.
 */
public class b_2 implements DrawerLayout.DrawerListener {

    public final a_2 a;
    public final DrawerLayout b;
    public final MenuIcon c;
    public final int d = R.string.drawer_open;
    public final int e = R.string.drawer_close;
    public boolean f;

    public b_2(Activity activity, final DrawerLayout drawer, Toolbar toolbar) {
        a = new a_2(toolbar);
        b = drawer;
        c = new MenuIcon(activity.getResources().getDisplayMetrics().density);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View start = drawer.e(Gravity.START);
                if (start != null && DrawerLayout.m(start)) {
                    drawer.closeDrawer(Gravity.START);
                } else {
                    drawer.openDrawer(Gravity.START);
                }
            }
        });
        // The icon shows no word, so its word stands beside it.
        TextView word = new TextView(activity);
        word.setText(R.string.shell_menu);
        word.setTextColor(activity.getColor(R.color.shell_on_toolbar));
        word.setPadding(0, 0, Math.round(16 * activity.getResources().getDisplayMetrics().density), 0);
        toolbar.addView(word, 0);
    }

    /** setPosition: the placeholder icon has no arrow to turn. */
    public void d(float position) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        d(1.0F);
        a.g(c, e);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        d(0.0F);
        a.g(c, d);
    }

    /** The drawer icon (DrawerArrowDrawable): a placeholder, one plain white square. */
    public static final class MenuIcon extends GradientDrawable {
        MenuIcon(float density) {
            setColor(0xFFFFFFFF);
            setSize(Math.round(24 * density), Math.round(24 * density));
        }
    }
}
