/** Stand-in for WorkManager's launchFuture coroutine block; compile-only, reached by no job. */
package p1;

public class a_2 implements ba.p_2 {
    public a_2(ba.p_2 block, u.i completer, Object continuation) {
    }
}
