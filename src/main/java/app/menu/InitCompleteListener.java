/*
 * Receives the Mobile Ads initialization callback; its only work is reading
 * MainActivity.initialTab into a local, so completion starts nothing further here.
 */
package app.menu;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.mivorio.dev298725.app301001.MainActivity;

public final class InitCompleteListener implements OnInitializationCompleteListener {
    public InitCompleteListener() {
    }

    @Override
    public final void onInitializationComplete() {
        int i = MainActivity.initialTab;
    }
}
