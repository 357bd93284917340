/** Stand-in for AndroidX Core's ResourcesCompat.FontCallback; compile-only, reached by no job. */
package fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onFontLoaded(Typeface typeface);
}
