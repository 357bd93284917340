/** Stand-in for WorkManager's executeAsync cancel-flag Runnable; compile-only, reached by no job. */
package q2;

import java.util.concurrent.atomic.AtomicBoolean;

public class m_2 implements Runnable {
    public m_2(AtomicBoolean cancelled, int kind) {
    }

    @Override
    public void run() {
    }
}
