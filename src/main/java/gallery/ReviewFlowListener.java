package gallery;

import app.menu.ImageAdapter;

/**
 * In-app review task listener. Kind 0: the review info arrived and is kept for a later tap.
 * Kind 1: the review flow ended; the info is used up and the tap count starts again.
 */
public final class ReviewFlowListener implements z6.d_2 {

    public final ImageAdapter adapter;
    public final int kind;

    public ReviewFlowListener(ImageAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void a(z6.j_2 task) {
        if (kind == 0) {
            adapter.consentInfo = task.result;
        } else {
            adapter.consentInfo = null;
            adapter.consentCounter = 0;
        }
    }
}
