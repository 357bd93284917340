package androidx.appcompat.app;

/** Stand-in for AppCompat's WindowDecorActionBar (type only). */
public class WindowDecorActionBar extends androidx.appcompat.app.ActionBar {
}
