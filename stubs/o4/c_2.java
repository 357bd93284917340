/** Stand-in for Fresco's RotationOptions: c = auto-rotate at render time. */
package o4;

public final class c_2 {
    public static final c_2 c = new c_2();
}
