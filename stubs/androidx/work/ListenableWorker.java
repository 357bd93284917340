/** Stand-in for WorkManager's ListenableWorker and its Result. */
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    public ListenableWorker(Context context, WorkerParameters params) {
    }

    /**
     * Success only; WorkManager also has Failure, Retry.
     */
    public abstract static class Result {
        public static final class Success extends Result {
            public final Data outputData;

            public Success(Data outputData) {
                this.outputData = outputData;
            }
        }
    }
}
