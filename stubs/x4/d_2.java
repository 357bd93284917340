/** Stand-in for Fresco's ImageRequestBuilder: c = newBuilderWithSource, d rotation options, a = build. */
package x4;

import android.net.Uri;

public final class d_2 {
    private final Uri uri;
    public o4.c_2 d;

    private d_2(Uri uri) {
        this.uri = uri;
    }

    public static d_2 c(Uri uri) {
        return new d_2(uri);
    }

    public c_2 a() {
        return new c_2(uri);
    }
}
