/** Stand-in for the consent SDK's ConsentRequestParameters. */
package consent;

public final class RequestParameters {
    public RequestParameters(tasks.TaskHolder builder) {
    }
}
