/** Stand-in for kotlinx.coroutines' job-cancelling Runnable (obfuscated name); compile-only, reached by no job. */
package androidx.emoji2.text;

public class s_2 implements Runnable {
    public s_2(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
