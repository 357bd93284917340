/** Stand-in for Fresco's PipelineDraweeControllerBuilderSupplier: v context, x controller factory, w image pipeline. */
package q6;

import android.content.Context;

public final class e_2 {
    public final Context v;
    public final a3.c_2 x;
    public final p4.f w;

    public e_2(Context context, a3.c_2 factory, p4.f pipeline) {
        v = context;
        x = factory;
        w = pipeline;
    }
}
