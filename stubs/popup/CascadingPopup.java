/** Stand-in for AppCompat's CascadingMenuPopup; compile-only, reached by no job. */
package popup;

import android.os.Handler;

import java.util.ArrayList;

public class CascadingPopup {
    public Handler handler;
    public ArrayList menuInfos;
}
