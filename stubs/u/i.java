/** Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.Completer (c = the future); compile-only, reached by no job. */
package u;

public class i {
    public h_2 c;
}
