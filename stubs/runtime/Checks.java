/** Stand-in for Kotlin's Intrinsics.areEqual; compile-only, reached by no job. */
package runtime;

public class Checks {
    public static boolean areEqual(Object a, Object b) {
        return false;
    }
}
