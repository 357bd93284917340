/** Stand-in for AndroidX Core's ContentInfoCompat; compile-only, reached by no job. */
package content;

import tasks.TaskHolder;

public class ContentPayload {
    public ContentPayload(TaskHolder compat) {
    }
}
