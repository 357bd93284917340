package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Stand-in for AndroidX DrawerLayout: a FrameLayout whose child with a horizontal layout_gravity is a
 * drawer, hidden until opened.
 */
public class DrawerLayout extends FrameLayout {

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    private final ArrayList<DrawerListener> listeners = new ArrayList<>();

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            if (edge(getChildAt(i)) != 0) {
                getChildAt(i).setVisibility(View.GONE);
            }
        }
    }

    private int edge(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    public void addDrawerListener(DrawerListener listener) {
        listeners.add(listener);
    }

    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            if (edge(getChildAt(i)) == wanted) {
                return getChildAt(i);
            }
        }
        return null;
    }

    public static boolean isDrawerOpen(View drawer) {
        return drawer.getVisibility() == View.VISIBLE;
    }

    public void openDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null && !isDrawerOpen(drawer)) {
            // The drawer just appears, with no slide, scrim or closing on an outside tap as in the
            // library.
            drawer.setVisibility(View.VISIBLE);
            drawer.bringToFront();
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerOpened(drawer);
            }
        }
    }

    public void closeDrawer(int gravity) {
        View drawer = findDrawerWithGravity(gravity);
        if (drawer != null && isDrawerOpen(drawer)) {
            drawer.setVisibility(View.GONE);
            for (DrawerListener listener : new ArrayList<>(listeners)) {
                listener.onDrawerClosed(drawer);
            }
        }
    }

    public void closeDrawers() {
        // Only the start drawer closes here; the library closes every drawer.
        closeDrawer(Gravity.START);
    }
}
