/** Stand-in for Fresco's AbstractDraweeControllerBuilder: a request, b listener, c old controller; a() builds (the builder serves as the controller). */
package d4;

public class f {
    public x4.c_2 a;
    public g_2 b;
    public f c;
    public p4.f pipeline;

    public f a() {
        return this;
    }
}
