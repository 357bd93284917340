/** Stand-in for AndroidX Lifecycle's ViewModel; compile-only, reached by no job. */
package androidx.lifecycle;

public abstract class ViewModel {
}
