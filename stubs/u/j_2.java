/** Stand-in for AndroidX Concurrent's CallbackToFutureAdapter.Resolver; compile-only, reached by no job. */
package u;

public interface j_2 {
    Object q(i completer);
}
