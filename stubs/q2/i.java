/** Stand-in for WorkManager's DirectExecutor; compile-only, reached by no job. */
package q2;

import java.util.concurrent.Executor;

public class i implements Executor {
    public static final i INSTANCE = new i();

    @Override
    public void execute(Runnable command) {
    }
}
