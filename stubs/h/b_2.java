package h;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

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
    }

    /** setPosition */
    public void d(float position) {
        c.position = position;
        c.invalidateSelf();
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

    /** The three-bar drawer icon (DrawerArrowDrawable), drawn in white. */
    public static final class MenuIcon extends Drawable {
        public float position;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        MenuIcon(float density) {
            size = Math.round(24 * density);
            paint.setColor(0xFFFFFFFF);
            paint.setStrokeWidth(2 * density);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect r = getBounds();
            float left = r.left + r.width() * 0.15f;
            float right = r.right - r.width() * 0.15f;
            for (int i = 1; i <= 3; i++) {
                float y = r.top + r.height() * (0.25f * i);
                canvas.drawLine(left, y, right, y, paint);
            }
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
