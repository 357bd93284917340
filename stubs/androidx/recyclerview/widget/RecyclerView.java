/** Stand-in for AndroidX RecyclerView: lays out the adapter's visible rows in the grid of its GridLayoutManager, reuses row holders, scrolls by drag or scrollBy and tells its scroll listeners. */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;


/**
 * The view lays out rows itself from the GridLayoutManager's fields, while in the library the
 * layout manager does the layout; scrolling here is vertical only, with no fling when a drag ends.
 */
public class RecyclerView extends ViewGroup {

    /** A row's root view and its view type. */
    public static class ViewHolder {

        public final View itemView;
        public int mItemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView owner;

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            if (owner != null) owner.dataChanged();
        }
    }

    public abstract static class OnScrollListener {
        /**
         * Only onScrolled exists here; the library also reports scroll state changes through
         * onScrollStateChanged.
         */
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    private GridLayoutManager layout;
    private Adapter adapter;
    private final ArrayList<OnScrollListener> listeners = new ArrayList<>();
    private final SparseArray<ArrayList<ViewHolder>> pool = new SparseArray<>();
    private HashMap<Integer, ViewHolder> shown = new HashMap<>();
    private final HashMap<Integer, Integer> rowHeights = new HashMap<>();
    private boolean stale = true;
    private float lastY;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHasFixedSize(boolean fixed) {
    }

    public void setLayoutManager(GridLayoutManager manager) {
        layout = manager;
        manager.owner = this;
        dataChanged();
    }

    public GridLayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter newAdapter) {
        adapter = newAdapter;
        newAdapter.owner = this;
        pool.clear();
        shown.clear();
        removeAllViewsInLayout();
        dataChanged();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        listeners.add(listener);
    }

    /** No animation here. */
    public void smoothScrollToPosition(int position) {
        scrollToPosition(position);
    }

    public void scrollToPosition(int position) {
        if (layout == null) return;
        layout.first = Math.max(0, position);
        layout.offset = 0;
        requestLayout();
    }

    void dataChanged() {
        stale = true;
        rowHeights.clear();
        requestLayout();
        invalidate();
    }

    private int count() {
        return adapter == null || layout == null ? 0 : adapter.getItemCount();
    }

    private int span(int position) {
        int s = layout.mSpanSizeLookup == null ? 1 : layout.mSpanSizeLookup.getSpanSize(position);
        return Math.max(1, Math.min(s, layout.spanCount));
    }

    private int rowEnd(int start) {
        int n = count(), used = 0, p = start;
        while (p < n && (used == 0 || used + span(p) <= layout.spanCount)) used += span(p++);
        return p;
    }

    private int rowStart(int position) {
        int start = 0;
        for (int end = rowEnd(0); end <= position && end < count(); end = rowEnd(start)) start = end;
        return start;
    }

    private ViewHolder bound(int position, HashMap<Integer, ViewHolder> old) {
        ViewHolder holder = stale ? null : old.remove(position);
        if (holder != null) return holder;
        int type = adapter.getItemViewType(position);
        ArrayList<ViewHolder> free = pool.get(type);
        holder = free != null && !free.isEmpty() ? free.remove(free.size() - 1) : null;
        if (holder == null) {
            holder = adapter.onCreateViewHolder(this, type);
            holder.mItemViewType = type;
        }
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private void release(ViewHolder holder) {
        ArrayList<ViewHolder> free = pool.get(holder.mItemViewType);
        if (free == null) pool.put(holder.mItemViewType, free = new ArrayList<>());
        // The pool grows without limit; the library's default pool keeps five holders per view
        // type.
        free.add(holder);
    }

    /** Measures the cells of the row starting at start; returns the row height. */
    private int measureRow(int start, ArrayList<ViewHolder> out, HashMap<Integer, ViewHolder> old) {
        int cell = getWidth() / layout.spanCount, height = 0;
        for (int p = start; p < rowEnd(start); p++) {
            ViewHolder holder = bound(p, old);
            View v = holder.itemView;
            LayoutParams lp = v.getLayoutParams();
            int hs = lp != null && lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            v.measure(MeasureSpec.makeMeasureSpec(cell * span(p), MeasureSpec.EXACTLY), hs);
            height = Math.max(height, v.getMeasuredHeight());
            out.add(holder);
        }
        return height;
    }

    private int rowHeight(int start) {
        Integer h = rowHeights.get(start);
        if (h == null) {
            ArrayList<ViewHolder> cells = new ArrayList<>();
            HashMap<Integer, ViewHolder> none = new HashMap<>();
            boolean wasStale = stale;
            stale = true;
            h = measureRow(start, cells, none);
            stale = wasStale;
            for (ViewHolder c : cells) if (c.itemView.getParent() == null) release(c);
            rowHeights.put(start, h);
        }
        return h;
    }

    /** Lays out the rows from the anchor until the view is full. */
    private void fill() {
        HashMap<Integer, ViewHolder> old = shown;
        shown = new HashMap<>();
        removeAllViewsInLayout();
        int n = count();
        if (n > 0 && getWidth() > 0) {
            if (layout.first >= n) layout.first = n - 1;
            layout.first = rowStart(layout.first);
            int cell = getWidth() / layout.spanCount;
            int y = layout.offset;
            for (int start = layout.first; start < n && y < getHeight(); start = rowEnd(start)) {
                ArrayList<ViewHolder> cells = new ArrayList<>();
                int h = measureRow(start, cells, old);
                rowHeights.put(start, h);
                int x = 0;
                for (int i = 0; i < cells.size(); i++) {
                    View v = cells.get(i).itemView;
                    // Views without params get the ViewGroup default here, not the library's
                    // RecyclerView.LayoutParams.
                    addViewInLayout(v, -1, v.getLayoutParams() != null ? v.getLayoutParams() : generateDefaultLayoutParams(), true);
                    v.layout(x, y, x + v.getMeasuredWidth(), y + v.getMeasuredHeight());
                    x += cell * span(start + i);
                    shown.put(start + i, cells.get(i));
                }
                y += h;
            }
        }
        for (ViewHolder holder : old.values()) release(holder);
        stale = false;
        invalidate();
    }

    @Override
    public void scrollBy(int x, int dy) {
        int n = count();
        if (n == 0 || getHeight() == 0) return;
        int moved = 0;
        if (dy > 0) {
            // Room below: how far the content reaches past the bottom edge.
            int bottom = layout.offset;
            for (int s = layout.first; s < n && bottom - getHeight() < dy; s = rowEnd(s)) bottom += rowHeight(s);
            moved = Math.max(0, Math.min(dy, bottom - getHeight()));
            layout.offset -= moved;
            while (rowEnd(layout.first) < n && layout.offset + rowHeight(layout.first) <= 0) {
                layout.offset += rowHeight(layout.first);
                layout.first = rowEnd(layout.first);
            }
        } else if (dy < 0) {
            while (layout.offset - dy > 0 && layout.first > 0) {
                layout.first = rowStart(layout.first - 1);
                layout.offset -= rowHeight(layout.first);
            }
            int before = layout.offset;
            layout.offset = Math.min(0, layout.offset - dy);
            moved = before - layout.offset;
        }
        if (moved == 0) return;
        fill();
        for (OnScrollListener l : new ArrayList<>(listeners)) l.onScrolled(this, 0, moved);
    }

    /** Takes the gesture from the rows once it moves further than a tap. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) lastY = e.getY();
        return e.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(e.getY() - lastY) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // A drag ends without a fling; the library keeps scrolling with the release velocity.
        if (e.getAction() == MotionEvent.ACTION_MOVE) scrollBy(0, (int) (lastY - e.getY()));
        lastY = e.getY();
        return true;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Under wrap_content this takes all the room offered; the library's automatic measuring
        // wraps the rows.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (changed) rowHeights.clear();
        fill();
    }
}
