/** Stand-in for a merged library class: Volley's BasicNetwork (network kind), the DiskBasedCache directory supplier (kind 13) and Play's in-app ReviewManager (any other kind, handler in w). */
package a0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewInfo;

public final class i {

    public final HurlStack stack;
    public final Context context;
    public Object w;

    public i(HurlStack stack) {
        this.stack = stack;
        this.context = null;
    }

    public i(int kind, Context context) {
        this.stack = null;
        this.context = context;
        if (kind != 13) w = new Handler(Looper.getMainLooper());
    }

    /** performRequest: the body of the request's GET. */
    public String b(StringRequest request) throws IOException {
        return stack.executeRequest(request.url, request.mRetryPolicy.timeoutMs);
    }

    /** requestReviewFlow: completes at once with a review info that needs no flow screen. */
    public Task c() {
        return Tasks.forResult(new ReviewInfo(true, null));
    }
}
