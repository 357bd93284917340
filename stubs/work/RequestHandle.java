/** Stand-in for WorkManager's StartStopToken; compile-only, reached by no job. */
package work;

import events.ItemEvent;

public class RequestHandle {
    public RequestHandle(ItemEvent id) {
    }
}
