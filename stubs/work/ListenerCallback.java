/** Stand-in for WorkManager's ExecutionListener; compile-only, reached by no job. */
package work;

import events.ItemEvent;

public interface ListenerCallback {
    void onEvent(ItemEvent id, boolean needsReschedule);
}
