/** Stand-in for a library listener holder with its executor; compile-only, reached by no job. */
package ui;

import java.util.concurrent.Executor;

public class ImageViewerHolder {
    public Executor executor;
}
