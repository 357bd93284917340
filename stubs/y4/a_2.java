package y4;

/** Stand-in for AppCompat's ActionBar: x() is onDestroy. */
public abstract class a_2 {

    public void x() {
    }
}
