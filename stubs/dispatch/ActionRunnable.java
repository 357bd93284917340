/** Stand-in for a library listener-call Runnable run on an executor; compile-only, reached by no job. */
package dispatch;

import ui.ImageViewerHolder;

public class ActionRunnable implements Runnable {
    public ActionRunnable(ActionTarget target, ImageViewerHolder holder) {
    }

    @Override
    public void run() {
    }
}
