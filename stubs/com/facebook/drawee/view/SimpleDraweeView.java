/** Stand-in for Fresco's SimpleDraweeView: an ImageView whose controller (d4.f) loads its request through the pipeline stand-in. */
package com.facebook.drawee.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SimpleDraweeView extends ImageView {
    private d4.f controller;

    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** GenericDraweeView.inflateHierarchy: nothing to set up here. */
    public void c(Context context, AttributeSet attrs) {
    }

    /** SimpleDraweeView.init: nothing to set up here. */
    public void d(Context context, AttributeSet attrs) {
    }

    public d4.f getController() {
        return controller;
    }

    /** Loads the controller's request; the bitmap is set on the main thread and its size goes to the controller's listener. */
    public void setController(d4.f newController) {
        controller = newController;
        if (newController == null || newController.a == null) return;
        newController.pipeline.fetch(newController.a.uri, bitmap -> {
            if (controller != newController || bitmap == null) return;
            setImageBitmap(bitmap);
            if (newController.b != null) newController.b.d("drawee", new t4.e_2(bitmap.getWidth(), bitmap.getHeight()), null);
        });
    }

    @Override
    public void setImageURI(Uri uri) {
        q6.e_2 supplier = a4.a_2.a_3;
        d4.f builder = new a4.c_2(supplier.v, supplier.x, supplier.w);
        builder.a = uri == null ? null : x4.d_2.c(uri).a();
        setImageBitmap(null);
        setController(builder.a());
    }

    public void setImageURI(String uri) {
        setImageURI(uri == null ? null : Uri.parse(uri));
    }
}
