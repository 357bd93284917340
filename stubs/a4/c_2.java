/** Stand-in for Fresco's PipelineDraweeControllerBuilder. */
package a4;

import android.content.Context;

public final class c_2 extends d4.f {
    public c_2(Context context, a3.c_2 factory, p4.f imagePipeline) {
        pipeline = imagePipeline;
    }
}
