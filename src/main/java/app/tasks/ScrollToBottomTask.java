package app.tasks;

import android.graphics.Rect;
import android.widget.ScrollView;
import android.widget.TextView;

/** Scrolls the settings down to the given text view (the version at the bottom); kind 7 is its only use. */
public final class ScrollToBottomTask implements Runnable {

    public final int kind;
    public final ScrollView scrollView;
    public final TextView target;

    public ScrollToBottomTask(int kind, ScrollView scrollView, TextView target) {
        this.kind = kind;
        this.scrollView = scrollView;
        this.target = target;
    }

    @Override
    public final void run() {
        Rect bounds = new Rect();
        target.getDrawingRect(bounds);
        scrollView.offsetDescendantRectToMyCoords(target, bounds);
        // The target's bottom edge meets the view's bottom edge; ScrollView clamps to its range.
        scrollView.scrollTo(0, bounds.bottom - scrollView.getHeight());
    }
}
