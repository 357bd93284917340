/** Stand-in for Volley's ExecutorDelivery response poster (an Executor); compile-only, reached by no job. */
package delivery;

public interface ResponseExecutor {
    void execute(Runnable command);
}
