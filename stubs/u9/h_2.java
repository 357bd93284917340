/** Stand-in for Kotlin's SuspendLambda; compile-only, reached by no job. */
package u9;

public abstract class h_2 {
}
