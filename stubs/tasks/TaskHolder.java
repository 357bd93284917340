/** Stand-in for library holders: (Context) = the consent SDK's ConsentInformation in value, (int, boolean) = ConsentRequestParameters.Builder, (ContentInfo) = ContentInfoCompat (compile-only). */
package tasks;

import android.content.Context;
import android.view.ContentInfo;

public class TaskHolder extends n4.n_2 {
    public static TaskHolder instance;

    public TaskHolder(Context context) {
        value = ((com.google.android.gms.internal.consent_sdk.d7_2) com.google.android.gms.internal.consent_sdk.c_2.getInstance(context).informationProvider).get();
    }

    public TaskHolder(int kind, boolean flag) {
    }

    public TaskHolder(ContentInfo info) {
        value = info;
    }
}
