/** Stand-in for Volley's Response (obfuscated name); compile-only, reached by no job. */
package androidx.fragment.app;

public class c0_2 {
}
