/** Stand-in for Play Tasks' TaskCompletionSource; compile-only, reached by no job. */
package holders;

public class TaskHolder {
    public Object source;
}
