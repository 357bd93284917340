/** Stand-in for WorkManager's SerialExecutor; compile-only, reached by no job. */
package serial;

public class SerialExecutorTask {
    public void scheduleNext() {
    }
}
