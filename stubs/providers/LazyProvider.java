/** Stand-in for Firebase's OptionalProvider; compile-only, reached by no job. */
package providers;

public class LazyProvider {
    public static final Object UNSET = new Object();
    public volatile Object result;
    public Object pending;
}
