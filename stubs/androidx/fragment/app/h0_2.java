/** Stand-in for AndroidX Fragment's FragmentManager.LaunchedFragmentInfo; compile-only, reached by no job. */
package androidx.fragment.app;

public class h0_2 {
    public String u;
    public int v;
}
