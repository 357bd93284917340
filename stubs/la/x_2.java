/** Stand-in for kotlinx.coroutines' CoroutineScope(ctx) and launch$default; compile-only, reached by no job. */
package la;

public class x_2 {
    public static Object a(s9.h_2 context) {
        return null;
    }

    public static v0_2 n(Object scope, s9.h_2 context, w_2 start, ba.p_2 block, int mask) {
        return null;
    }
}
