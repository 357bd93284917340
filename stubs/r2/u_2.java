/** Stand-in for WorkManager: y = getInstance, x = cancelUniqueWork (remembered in cancelled). */
package r2;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

public final class u_2 {
    private static u_2 instance;
    public final Set<String> cancelled = new LinkedHashSet<>();

    public static synchronized u_2 y(Context context) {
        if (instance == null) instance = new u_2();
        return instance;
    }

    public void x(String uniqueWorkName) {
        cancelled.add(uniqueWorkName);
    }
}
