/** Stand-in for Play Tasks' OnSuccessListener; compile-only, reached by no job. */
package tasks;

public interface TaskListener {
    void onSuccess(Object result);
}
