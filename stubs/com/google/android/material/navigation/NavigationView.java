package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.mivorio.dev298725.app301001.R;

/**
 * Stand-in for Material's NavigationView: the header layout (app:headerLayout) in the presenter's headerLayout, then one row
 * per item of the menu resource (app:menu); a tapped row goes to the item-selected listener.
 */
public class NavigationView extends FrameLayout {

    /** Called when a drawer item is selected. */
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** The menu presenter. */
    public static final class Presenter {
        public LinearLayout headerLayout;
    }

    public final Presenter mPresenter = new Presenter();
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int headerRes = a.getResourceId(R.styleable.NavigationView_headerLayout, 0);
        int menuRes = a.getResourceId(R.styleable.NavigationView_menu, 0);
        a.recycle();

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPresenter.headerLayout = new LinearLayout(context);
        mPresenter.headerLayout.setOrientation(LinearLayout.VERTICAL);
        column.addView(mPresenter.headerLayout);
        if (headerRes != 0) {
            LayoutInflater.from(context).inflate(headerRes, mPresenter.headerLayout, true);
        }
        if (menuRes != 0) {
            PopupMenu holder = new PopupMenu(context, this);
            holder.getMenuInflater().inflate(menuRes, holder.getMenu());
            Menu menu = holder.getMenu();
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
            for (int i = 0; i < menu.size(); i++) {
                final MenuItem item = menu.getItem(i);
                TextView row = new TextView(context);
                // Rows show only the title in this stub, while Material's view also draws icons,
                // group dividers and the checked item, and skips items marked invisible, which get
                // a row here.
                row.setText(item.getTitle());
                row.setTextSize(16);
                row.setPadding(pad, pad, pad, pad);
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            // The returned boolean is ignored in this stub, while in Material's
                            // view true shows the item as selected.
                            listener.onNavigationItemSelected(item);
                        }
                    }
                });
                column.addView(row);
            }
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
