/** Stand-in for an R8 string-concatenation outline. */
package a0;

public final class j_2 {

    public static String o(String a, String b) {
        return a + b;
    }
}
