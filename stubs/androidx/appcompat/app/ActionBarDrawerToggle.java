/*
 * Like the library toggle, the navigation button opens or closes the start drawer, but this one
 * also adds a text label to the toolbar, unlike the library, and gets no slide calls, as this
 * DrawerListener has only open and close.
 */
package androidx.appcompat.app;

import androidx.appcompat.app.ToolbarCompatDelegate;
import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.mivorio.dev298725.app301001.R;

/**
 * Stand-in for AppCompat's ActionBarDrawerToggle on a Toolbar: its icon is the toolbar's navigation
 * button, which opens or closes the start drawer.
 */
public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    public final ToolbarCompatDelegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public final MenuIcon mSlider;
    public final int mOpenDrawerContentDescRes = R.string.drawer_open;
    public final int mCloseDrawerContentDescRes = R.string.drawer_close;
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, final DrawerLayout drawer, Toolbar toolbar) {
        mActivityImpl = new ToolbarCompatDelegate(toolbar);
        mDrawerLayout = drawer;
        mSlider = new MenuIcon(activity.getResources().getDisplayMetrics().density);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View start = drawer.findDrawerWithGravity(Gravity.START);
                if (start != null && DrawerLayout.isDrawerOpen(start)) {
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

    /** The placeholder icon has no arrow to turn. */
    public void setPosition(float position) {
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mCloseDrawerContentDescRes);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0F);
        mActivityImpl.setActionBarUpIndicator(mSlider, mOpenDrawerContentDescRes);
    }

    /** The drawer icon (DrawerArrowDrawable): a placeholder, one plain white square. */
    public static final class MenuIcon extends GradientDrawable {
        MenuIcon(float density) {
            setColor(0xFFFFFFFF);
            setSize(Math.round(24 * density), Math.round(24 * density));
        }
    }
}
