/** Stand-in for Play Tasks' Task (result setters); compile-only, reached by no job. */
package futures;

public class PendingResult {
    public void setResult(Object result) {
    }

    public void setException(Exception e) {
    }
}
