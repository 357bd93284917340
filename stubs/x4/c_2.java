/** Stand-in for Fresco's ImageRequest. */
package x4;

import android.net.Uri;

public final class c_2 {
    public final Uri uri;

    public c_2(Uri uri) {
        this.uri = uri;
    }
}
