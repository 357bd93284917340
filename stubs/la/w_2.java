/** Stand-in for kotlinx.coroutines' CoroutineStart; compile-only, reached by no job. */
package la;

public class w_2 {
}
