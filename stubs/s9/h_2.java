/** Stand-in for Kotlin's CoroutineContext (o = get); compile-only, reached by no job. */
package s9;

public interface h_2 {
    Object o(Object key);
}
