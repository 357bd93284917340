/** Stand-in for AppCompat's DrawerArrowDrawable; compile-only, reached by no job. */
package drawables;

import android.graphics.drawable.Drawable;

public abstract class ArrowDrawable extends Drawable {
}
