/** Stand-in for Play's review-flow ResultReceiver: any result completes the task. */
package f8;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class c_2 extends ResultReceiver {

    public final z6.g_2 source;

    public c_2(Handler handler, z6.g_2 source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        source.a.b(null);
    }
}
