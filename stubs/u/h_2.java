/** Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.SafeFuture (b = addListener); compile-only, reached by no job. */
package u;

import java.util.concurrent.Executor;

public class h_2 {
    public void b(Runnable listener, Executor executor) {
    }
}
