/** Stand-in for WorkManager's executeAsync task Runnable; compile-only, reached by no job. */
package q2;

import java.util.concurrent.atomic.AtomicBoolean;

public class n_2 implements Runnable {
    public n_2(AtomicBoolean cancelled, u.i completer, ba.a_2 block, int kind) {
    }

    @Override
    public void run() {
    }
}
