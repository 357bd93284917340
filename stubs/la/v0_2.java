/** Stand-in for kotlinx.coroutines' Job; compile-only, reached by no job. */
package la;

public interface v0_2 {
}
