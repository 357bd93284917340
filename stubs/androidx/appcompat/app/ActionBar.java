package androidx.appcompat.app;

/** Stand-in for AppCompat's ActionBar. */
public abstract class ActionBar {

    public void onDestroy() {
    }
}
