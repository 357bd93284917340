/** Stand-in for Play's TaskCompletionSource: its task in a. */
package z6;

public final class g_2 {
    public final j_2 a = new j_2();
}
