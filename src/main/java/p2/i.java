package p2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mivorio.dev298725.app301001.ImageViewer.DismissListener;

import app.menu.ImageAdapter;

/**
 * Gesture detector wrapper (Context, listener), and kind 8: the viewer opened from a grid closed,
 * so the grid scrolls to the image last shown.
 */
public final class i implements DismissListener {
    public final int kind;
    public final Object owner;
    private final GestureDetector detector;

    public i(Context context, GestureDetector.OnGestureListener listener) {
        this.kind = 0;
        this.owner = null;
        this.detector = new GestureDetector(context, listener);
    }

    public i(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.detector = null;
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    @Override
    public void onDismiss() {
        if (kind == 8) {
            ImageAdapter adapter = (ImageAdapter) owner;
            int position = adapter.items.indexOf(adapter.overlay.imageInfo);
            if (position != -1) adapter.recyclerView.scrollToPosition(position);
        }
    }
}
