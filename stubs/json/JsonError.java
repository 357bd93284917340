/** Stand-in for Gson's JsonIOException; compile-only, reached by no job. */
package json;

public class JsonError extends RuntimeException {
    public JsonError(String message) {
        super(message);
    }
}
