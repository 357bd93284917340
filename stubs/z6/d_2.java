/** Stand-in for Play's OnCompleteListener. */
package z6;

public interface d_2 {
    void a(j_2 task);
}
