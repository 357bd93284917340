/** Stand-in for AndroidX Core's ContentInfoCompat.BuilderCompat; compile-only, reached by no job. */
package content;

import android.net.Uri;
import android.os.Bundle;

public interface ContentBuilder {
    ContentPayload build();

    void setLinkUri(Uri uri);

    void setFlags(int flags);

    void setExtras(Bundle extras);
}
