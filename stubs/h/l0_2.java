package h;

/** Stand-in for AppCompat's WindowDecorActionBar (type only). */
public class l0_2 extends y4.a_2 {
}
