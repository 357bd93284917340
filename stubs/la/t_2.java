/** Stand-in for kotlinx.coroutines' Job.Key (v = the key); compile-only, reached by no job. */
package la;

public class t_2 {
    public static final t_2 v = new t_2();
}
