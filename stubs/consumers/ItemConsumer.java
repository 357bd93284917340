/** Stand-in for a library consumer/listener (accept(Object)); compile-only, reached by no job. */
package consumers;

public interface ItemConsumer {
    void accept(Object value);
}
