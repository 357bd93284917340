/** Stand-in for Activity Result API's ActivityResultCallback; compile-only, reached by no job. */
package activityresult;

public interface ResultCallback {
    void onResult(Object result);
}
