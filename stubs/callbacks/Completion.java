/** Stand-in for the Runnable Volley's ResponseDelivery runs after delivery; compile-only, reached by no job. */
package callbacks;

public interface Completion extends Runnable {
}
