/** Stand-in for Firebase's CustomThreadFactory thread settings; compile-only, reached by no job. */
package tasks;

import android.os.StrictMode;

public class ThreadPolicyTask {
    public int priority;
    public StrictMode.ThreadPolicy policy;
}
