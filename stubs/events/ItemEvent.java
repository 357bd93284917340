/** Stand-in for WorkManager's WorkGenerationalId; compile-only, reached by no job. */
package events;

public class ItemEvent {
    public String workSpecId;
}
