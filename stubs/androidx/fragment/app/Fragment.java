package androidx.fragment.app;

import android.content.Intent;
import android.view.View;

/** Stand-in for AndroidX Fragment: the view the manager attached (mView) and q() onActivityResult. */
public class Fragment {

    public View mView;

    public void q(int requestCode, int resultCode, Intent data) {
    }
}
