/** Stand-in for an AndroidX Lifecycle ViewModel built with no arguments; compile-only, reached by no job. */
package androidx.lifecycle;

public class l0_2 extends ViewModel {
}
