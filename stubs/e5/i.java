/** Stand-in for Google Mobile Ads' AdView: a = destroy, c = pause, d = resume. */
package e5;

import android.content.Context;

public class i extends k_2 {
    public i(Context context) {
        super(context);
    }

    public void a() {
        setAdListener(null);
    }

    public void c() {
    }

    public void d() {
    }
}
