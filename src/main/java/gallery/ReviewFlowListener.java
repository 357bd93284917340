package gallery;

import app.menu.ImageAdapter;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * In-app review task listener. Kind 0: the review info arrived and is kept for a later tap.
 * Kind 1: the review flow ended; the info is used up and the tap count starts again.
 */
public final class ReviewFlowListener implements OnCompleteListener {

    public final ImageAdapter adapter;
    public final int kind;

    public ReviewFlowListener(ImageAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        if (kind == 0) {
            adapter.reviewInfo = task.result;
        } else {
            adapter.reviewInfo = null;
            adapter.reviewCounter = 0;
        }
    }
}
