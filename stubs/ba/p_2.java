/** Stand-in for Kotlin's Function2; compile-only, reached by no job. */
package ba;

public interface p_2 {
}
