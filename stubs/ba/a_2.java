/** Stand-in for Kotlin's Function0; compile-only, reached by no job. */
package ba;

public interface a_2 {
}
