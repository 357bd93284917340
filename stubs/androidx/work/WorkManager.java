/** Stand-in for WorkManager: cancelUniqueWork is remembered in cancelled. */
package androidx.work;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class WorkManager {
    private static WorkManager instance;
    public final Set<String> cancelled = new LinkedHashSet<>();

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) instance = new WorkManager();
        return instance;
    }

    /**
     * Only records it; WorkManager cancels and returns an Operation.
     */
    public void cancelUniqueWork(String uniqueWorkName) {
        cancelled.add(uniqueWorkName);
    }
}
